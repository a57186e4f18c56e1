/*
 * Groups the image and text views of one hotel row with the adapter that owns the row. The
 * constructor sets only the adapter, so every view field stays null until the row code assigns it.
 */
package com.torvirex.hotel;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a hotel row's views in the tag so recycled rows skip findViewById.
 */
class HotelListViewHolder {
	final HotelListAdapter adapter;
	ImageView wifiIcon;
	ImageView parkingIcon;
	ImageView picView;
	TextView nameView;
	TextView addressView;
	TextView scoreView;
	TextView priceView;
	TextView returnView;
	TextView levelView;
	TextView areaView;
	TextView distanceView;

	HotelListViewHolder(HotelListAdapter adapter) {
		this.adapter = adapter;
	}
}
