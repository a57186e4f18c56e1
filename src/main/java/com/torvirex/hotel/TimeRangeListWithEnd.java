/*
 * The same three range labels, but the evening range ends at the supplied time; for example,
 * "21:00" gives "18:00-21:00".
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class TimeRangeListWithEnd extends ArrayList<String> {
	final transient OrderUserInfo activity;

	TimeRangeListWithEnd(OrderUserInfo orderUserInfo, String timingFinalTime) {
		activity = orderUserInfo;
		add("14:00-18:00");
		add("18:00-" + timingFinalTime);
		add("次日6:00之前");
	}
}
