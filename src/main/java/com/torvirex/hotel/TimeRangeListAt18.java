/*
 * Fixed list of three arrival time range labels, filled in display order.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class TimeRangeListAt18 extends ArrayList<String> {
	/**
	 * transient leaves the activity out when this list is serialized.
	 */
	final transient OrderUserInfo activity;

	TimeRangeListAt18(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		// Same entries as TimeRangeList; index order must match TimePointListAt18.
		add("14:00-18:00");
		add("18:00-22:00");// 该区间
		add("次日6:00之前");
	}
}
