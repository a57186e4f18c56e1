/*
 * Static string checks; the emptiness and length checks treat null as empty.
 */
package com.torvirex.util;

import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return (str == null || str.equals(""));
    }
    
    /**
     * Null or empty counts as length 0, so isLengthInRange(null, 0, 5) is true.
     */
    public static boolean isLengthInRange(String str, int min, int max) {
        int length = !isEmpty(str) ? str.length() : 0;
        
        return (length >= min && length <= max);
    }
    
    public static boolean matchesPattern(String str, String pattern) {
        // The whole string must match, and a null str throws NullPointerException.
        return Pattern.matches(pattern, str);        
    }
    
    public static boolean containsSpace(String str) {
        return (str != null && str.contains(" "));
    }
}
