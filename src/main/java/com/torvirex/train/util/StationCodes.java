/*
 * Builds the cookie form of a station name one char at a time, so a null name throws before
 * anything is returned.
 */
package com.torvirex.train.util;

/**
 * 车站名在 cookie 中的写法：非 ASCII 字符写成 %uXXXX（如 北京 → %u5317%u4EAC），其余字符不变。
 */
public class StationCodes {

	public static String escapeName(String stationName) {
		StringBuilder escaped = new StringBuilder();
		for (char c : stationName.toCharArray()) {
			if (c > 0x7f) {
				escaped.append(String.format("%%u%04X", (int) c));
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
