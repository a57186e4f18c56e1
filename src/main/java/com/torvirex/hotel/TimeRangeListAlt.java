package com.torvirex.hotel;

import java.util.ArrayList;

class TimeRangeListAlt extends ArrayList<String> {
	final transient OrderUserInfo activity;

	TimeRangeListAlt(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		// Same entries as TimeRangeList; index order must match TimePointListAlt.
		add("14:00-18:00");
		add("18:00-22:00");// 该区间
		add("次日6:00之前");
	}
}
