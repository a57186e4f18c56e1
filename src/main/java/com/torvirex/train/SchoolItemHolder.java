/*
 * Holds a list row's TextView together with its adapter.
 */
package com.torvirex.train;

import android.widget.TextView;

class SchoolItemHolder {
	
	final SchoolListAdapter adapter;
	
	SchoolItemHolder(SchoolListAdapter listAdapter) {
		adapter = listAdapter;
	}
	
	TextView textView;
}
