/*
 * Caches a grid cell's image and title views, stored as the cell's tag so a recycled cell skips
 * view lookups.
 */
package com.torvirex.hotel;

import android.widget.ImageView;
import android.widget.TextView;

class PicturesViewHolder {
	final PicturesGridAdapter adapter;
	
	public ImageView imageView;
	public TextView titleView;

	PicturesViewHolder(PicturesGridAdapter adapter) {
		this.adapter = adapter;
	}
}
