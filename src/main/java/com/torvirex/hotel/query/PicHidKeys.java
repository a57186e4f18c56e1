/*
 * Holds the one key, hid, for the hotel.pic request's first parameter group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class PicHidKeys extends ArrayList<String> {
	PicHidKeys() {
		add("hid");
	}
}
