/*
 * Caches one city row's two text views so recycled rows skip findViewById.
 */
package com.torvirex.train;

import android.widget.TextView;

class CityViewHolder {
    TextView titleView;
    TextView nameView;
    final CityListAdapter adapter;

    CityViewHolder(CityListAdapter adapter) {
	this.adapter = adapter;
    }
}
