/*
 * Checks DateUtils across several cases: whole-day counts across a daylight-saving change and
 * across times of day, date and Chinese weekday texts, and formatting from epoch seconds. The
 * default time zone is changed inside the test and restored afterwards.
 */
package com.torvirex.train.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class DateUtilsTest {

	/**
	 * This is captured when JUnit builds the instance, before the test changes the default, so
	 * restoreZone can put the machine's zone back.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void wholeDaysAndDateTexts() {
		// a zone whose clocks move: 2024-03-09 to 03-11 is 47 hours, still two nights
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		assertEquals(2, DateUtils.daysBetween(DateUtils.parse("2024-03-11", "yyyy-MM-dd"), DateUtils.parse("2024-03-09", "yyyy-MM-dd")));
		// Only one minute separates these two times, yet the count is 1, so daysBetween counts
		// calendar days, not 24-hour spans.
		assertEquals(1, DateUtils.daysBetween(DateUtils.parse("2025-01-01", "yyyy-MM-dd"), DateUtils.parse("2024-12-31 23:59", "yyyy-MM-dd HH:mm")));
		assertEquals(0, DateUtils.daysBetween(DateUtils.parse("2024-06-01 23:00", "yyyy-MM-dd HH:mm"), DateUtils.parse("2024-06-01", "yyyy-MM-dd")));
		// With the earlier date first the count is negative, and February 2024 has 29 days.
		assertEquals(-29, DateUtils.daysBetween(DateUtils.parse("2024-02-01", "yyyy-MM-dd"), DateUtils.parse("2024-03-01", "yyyy-MM-dd")));

		Calendar calendar = Calendar.getInstance();
		calendar.set(2024, Calendar.FEBRUARY, 5, 0, 30);
		assertEquals("2024-02-05", DateUtils.formatCalendar(calendar));
		assertEquals("周一", DateUtils.formatWeekday(calendar.getTime()));
		// One day before the Monday asserted above is Sunday.
		assertEquals("周日", DateUtils.formatWeekday(DateUtils.addDays(calendar.getTime(), -1)));

		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		// The zone is set just before this call, so the expected clock text holds whatever the
		// machine's zone is.
		assertEquals("2024-01-01 08:00:05", DateUtils.formatSeconds(1704067205, "yyyy-MM-dd HH:mm:ss"));
	}
}
