/*
 * Turns chosen entries of a map into key=value strings, in the order given by a key list, for
 * building query URLs.
 */
package com.torvirex.hotel.api;

import java.util.ArrayList;
import java.util.HashMap;

public class ParamPairs {
	// 把keylist中指定位置处的key值作为下标查找map中的对应项 
	public static ArrayList toKeyValueList(ArrayList keylist, HashMap map) {
		// Keys whose value is null or empty are skipped. For example, keys [a, b, c] with the map
		// {a: "1", b: ""} give ["a=1"]. A value that is not a String throws ClassCastException.
		ArrayList array = new ArrayList();
		int count = keylist.size();
		for (int i=0; i<count; i++ ) {
			String value = (String) map.get(keylist.get(i));
			if (value != null && !value.equals("")) {
				array.add(keylist.get(i) + "=" + value);
			} 
		}
		return array;
	}
}
