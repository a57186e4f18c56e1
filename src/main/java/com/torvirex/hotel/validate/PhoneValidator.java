/*
 * Checks whether a string is a mobile number of eleven digits beginning with 1, with an optional
 * leading +86, using one regular expression.
 */
package com.torvirex.hotel.validate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator { 
     // 验证是否是合法的手机号码
	public static boolean isValidMobile(String phoneNumber) {
		
		boolean isValid = false;		
		// "13812345678" and "+8613812345678" match. "12812345678" fails on its second digit, and
		// ten or twelve digits also fail. A null input throws NullPointerException when passed to
		// matcher.
		String regex = "^(\\+86)?[1]([3-9][0-9]{1})[0-9]{8}$";  // 匹配数字字符串		
		Pattern pat = Pattern.compile(regex);		
		Matcher mat = pat.matcher(phoneNumber);		
		if(mat.matches()) {
			isValid = true;
		}
		return isValid;
	}
}
