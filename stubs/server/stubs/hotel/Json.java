/*
 * Part of the hotel API stand-in (see HotelServer): writes its JSON answers.
 */
package stubs.hotel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Json {

	/** An object from key, value, key, value...; keys keep their order. */
	public static String obj(Object... keyValues) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return write(map);
	}

	/** Strings, numbers, booleans, maps, collections, null; a Raw is written as it stands. */
	public static String write(Object v) {
		StringBuilder sb = new StringBuilder();
		if (v == null) {
			sb.append("null");
		} else if (v instanceof Raw) {
			sb.append(((Raw) v).json);
		} else if (v instanceof Number || v instanceof Boolean) {
			sb.append(v);
		} else if (v instanceof Map) {
			sb.append('{');
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
				if (sb.length() > 1) {
					sb.append(',');
				}
				sb.append(quote(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
			}
			sb.append('}');
		} else if (v instanceof Collection) {
			sb.append('[');
			for (Object o : (Collection<?>) v) {
				if (sb.length() > 1) {
					sb.append(',');
				}
				sb.append(write(o));
			}
			sb.append(']');
		} else {
			sb.append(quote(v.toString()));
		}
		return sb.toString();
	}

	/** Non-ASCII goes out as \\uXXXX, as the app's UnicodeUnescaper reads it. */
	static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c > 0x7e) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	/** JSON text already written. */
	public static class Raw {
		final String json;

		public Raw(String json) {
			this.json = json;
		}
	}
}
