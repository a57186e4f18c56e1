package com.torvirex.hotel;

import java.util.ArrayList;

class TimePointListAlt extends ArrayList<String> {
	final OrderUserInfo activity;

	TimePointListAlt(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		// End times matching the TimeRangeListAlt entries at the same index.
		add("18:00");
		add("22:00");
		add("06:00");
	}
}
