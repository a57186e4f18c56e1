/*
 * Orders the price request's first group as hid, then tm1, then tm2.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class PriceKeys extends ArrayList<String> {
	PriceKeys() {
		add("hid");
		add("tm1");
		add("tm2");
	}
}
