/*
 * Pads a number to at least two digits, so 7 becomes "07" while 123 stays "123".
 */
package com.torvirex.hotel.calendar;

import java.text.DecimalFormat;

/**
 * 日期数值格式化为2位，1变成01
 */
public class DateNumberFormat {

	public static String padTwoDigits(int dateNumber) {

		DecimalFormat df = new DecimalFormat("00");
		return df.format(dateNumber);
	}
}
