/*
 * Holds the one key, hid, for the hotel.info request's first parameter group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class InfoHidKeys extends ArrayList<String> {
	InfoHidKeys() {
		add("hid");
	}
}
