/*
 * Static date helpers built on SimpleDateFormat and Calendar, all using the default time zone and
 * locale. Each formatting or parsing call builds its own formatter, so no formatter is shared
 * between threads.
 */
package com.torvirex.train.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期工具
 */
public class DateUtils {

	/**
	 * 以指定格式取系统时间
	 * 
	 * @param fmtStr 日期格式
	 */
	public static String formatNow(String fmtStr) {
		SimpleDateFormat formatter = new SimpleDateFormat(fmtStr);
		return formatter.format(Calendar.getInstance().getTime());
	}

	/**
	 * 以指定格式显示时间
	 * @param date
	 * @param fmtStr 日期格式
	 */
	public static String formatDate(Date date, String fmtStr) {
		SimpleDateFormat formatter = new SimpleDateFormat(fmtStr);
		return formatter.format(date);
	}

	/**
	 * 取系统时间
	 */
	public static Date now() {
		return Calendar.getInstance().getTime();
	}

	/**
	 * 按指定格式解析字符串，解析失败返回null
	 * 
	 * @param dateStr
	 * @param fmtStr 日期格式
	 */
	public static Date parse(String dateStr, String fmtStr) {
		SimpleDateFormat formatter = new SimpleDateFormat(fmtStr);

		Date date = null;

		try {
			// A string that does not match the pattern is printed and swallowed, so callers get
			// null and must check for it.
			date = formatter.parse(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return date;
	}
	
	/**
	 * 增加日期的天数。
	 * @param date 日期
	 * @param dayCount 增加数量。可为负数
	 * @return 增加天数后的日期
	 */
	public static Date addDays(Date date, int dayCount){
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(date);
		
		calendar.add(Calendar.DATE, dayCount);//正数往后推,负数往前移动
	    
	    date = calendar.getTime(); //这个时间就是日期推移dayCount天的结果 
		
		return date;		
	}

	/**
	 * 日历的日期，格式yyyy-MM-dd
	 */
	public static String formatCalendar(Calendar calendar) {
		return formatDate(calendar.getTime(), "yyyy-MM-dd");
	}

	/**
	 * 以指定格式显示Unix时间（秒）
	 */
	public static String formatSeconds(int seconds, String fmtStr) {
		// The 1000L literal makes the product long, so large second counts do not overflow int.
		return formatDate(new Date(seconds * 1000L), fmtStr);
	}

	/**
	 * 两个日期相隔的整天数（按日历日计，later减earlier）
	 */
	public static long daysBetween(Date later, Date earlier) {
		return dayNumber(later) - dayNumber(earlier);
	}

	private static long dayNumber(Date date) {
		// Adding the zone offset turns UTC millis into local wall-clock millis, so days split at
		// local midnight: in UTC+8, 23:00 and 01:00 the next morning differ by one.
		long local = date.getTime() + TimeZone.getDefault().getOffset(date.getTime());
		// floorDiv rounds down, so instants before the epoch still fall in the right day.
		return Math.floorDiv(local, 24L * 60 * 60 * 1000);
	}

	private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	/**
	 * 日期的星期，如“周一”
	 */
	public static String formatWeekday(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so subtracting one indexes the table
		// from its Sunday label.
		return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}
}
