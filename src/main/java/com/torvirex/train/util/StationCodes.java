package com.torvirex.train.util;

/**
 * 车站名在 cookie 中的写法：非 ASCII 字符写成 %uXXXX（如 北京 → %u5317%u4EAC），其余字符不变。
 */
public class StationCodes {

	public static String getCode(String stationName) {
		StringBuilder code = new StringBuilder();
		for (char c : stationName.toCharArray()) {
			if (c > 0x7f) {
				code.append(String.format("%%u%04X", (int) c));
			} else {
				code.append(c);
			}
		}
		return code.toString();
	}
}
