/*
 * An empty key list for the hotel.pic request's second parameter group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class PicEmptyKeys extends ArrayList<String> {
	PicEmptyKeys() {}
}
