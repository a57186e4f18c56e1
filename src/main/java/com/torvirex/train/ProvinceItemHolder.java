/*
 * Holds the TextView of one province list row, tied to its ProvinceListAdapter.
 */
package com.torvirex.train;

import android.widget.TextView;

class ProvinceItemHolder {
	
	final ProvinceListAdapter adapter;
	
	ProvinceItemHolder(ProvinceListAdapter listAdapter) {
		adapter = listAdapter;
	}
	
	TextView textView;
}
