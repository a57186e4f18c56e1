/*
 * Fixed list of three time strings built at construction; each index pairs with the range label at
 * the same index.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class TimePointListAt18 extends ArrayList<String> {
	final OrderUserInfo activity;

	TimePointListAt18(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		// End times matching the TimeRangeListAt18 entries at the same index.
		add("18:00");
		add("22:00");
		add("06:00");
	}
}
