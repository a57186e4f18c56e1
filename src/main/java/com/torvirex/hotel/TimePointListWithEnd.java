/*
 * The same three time points, except the middle one is the supplied final time in place of 22:00.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class TimePointListWithEnd extends ArrayList<String> {
	final OrderUserInfo activity;

	TimePointListWithEnd(OrderUserInfo orderUserInfo, String timingFinalTime) {
		activity = orderUserInfo;
		add("18:00");
		add(timingFinalTime);
		add("06:00");
	}
}
