/*
 * Fixed arrival time points 18:00, 22:00 and 06:00, in this order.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class TimePointList extends ArrayList<String> {
	final OrderUserInfo activity;

	TimePointList(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		add("18:00");
		add("22:00");
		add("06:00");
	}
}
