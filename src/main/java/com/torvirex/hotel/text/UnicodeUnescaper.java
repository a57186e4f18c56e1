package com.torvirex.hotel.text;

/**
 * Converts backslash escapes in a string to the characters they denote, in a single pass.
 */
public class UnicodeUnescaper {
 public static  String  unescape(String s) {
        // Every escape sequence shrinks the text, so an output array of the input length always
        // has room. Here u counts the characters written and i the characters read.
        int len = s.length();
        char[] chars = new char[len];
        int i = 0;
        int u = 0;
        while (i < len) {
            char c = s.charAt(i);
            if (c == '\\') {
                c = s.charAt(++i);
                if (c == 'u') {
                    int value = 0;
                    for (int j = 0; j < 4; j++) {
                        char hex = s.charAt(++i);
                        switch (hex) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + hex - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + hex - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + hex - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed \\uxxxx encoding.");
                        }
                       
                    }
                    chars[u++] = (char) value;
                    
                } else {
                    // Only t, r, n and f are translated. Any other character after a backslash,
                    // such as a quote or a second backslash, is copied as itself.
                    if (c == 't')
                        c = '\t';
                    else if (c == 'r')
                        c = '\r';
                    else if (c == 'n')
                        c = '\n';
                    else if (c == 'f')
                        c = '\f';
                    chars[u++] = c;
                }
            } else {
                chars[u++] = c;
            }
            // This increment also steps past the last character consumed by an escape.
            i++;
        }
        return new String(chars, 0, u);
    }
}
