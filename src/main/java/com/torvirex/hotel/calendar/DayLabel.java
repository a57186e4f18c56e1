/*
 * Builds the caption shown under a calendar day and works it out again on every toString call.
 */
package com.torvirex.hotel.calendar;

import com.torvirex.train.util.DateUtils;

import java.util.Calendar;

/**
 * 日期数字下方的小字：今天显示“今天”，其他日子显示星期（如“周一”）
 */
public class DayLabel {

	private Calendar day;

	public DayLabel(Calendar day) {
		this.day = day;
	}

	@Override
	public String toString() {
		// Taken fresh on each call, so a label kept past midnight follows the new date.
		Calendar today = Calendar.getInstance();
		// Year and day of year are compared together, so the same date in another year does not
		// count as today.
		if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
			return "今天";
		}
		return DateUtils.formatWeekday(day.getTime());
	}
}
