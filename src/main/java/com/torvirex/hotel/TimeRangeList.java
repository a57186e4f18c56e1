/*
 * Fixed arrival-time range labels: 14:00-18:00, 18:00-22:00, and before 6:00 the next day.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class TimeRangeList extends ArrayList<String> {
	final transient OrderUserInfo activity;

	TimeRangeList(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		add("14:00-18:00");
		add("18:00-22:00");
		add("次日6:00之前");
	}
}
