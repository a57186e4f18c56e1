/*
 * Jumps the calendar back to the current month: it resets calendar to now, moves it to the start
 * of the week, then rebuilds the flipper's grids.
 */
package com.torvirex.hotel;

import android.view.View;

import java.util.Calendar;

class CalendarTodayClickListener implements View.OnClickListener {
	final DateList activity;

	CalendarTodayClickListener(DateList list) {
		activity = list;
	}

	@Override
	public void onClick(View v) {
		// 当前月日历

		activity.calendar = Calendar.getInstance();// 回到当前月月份

		activity.resetToWeekStart();

		// 装载日历
		activity.setupFlipper(activity.container);
	}
}
