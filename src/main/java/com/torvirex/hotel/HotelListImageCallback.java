/*
 * Puts an asynchronously loaded hotel picture into the list row whose picture view is tagged with
 * the same position; null bitmaps, and rows no longer showing that position, are skipped.
 */
package com.torvirex.hotel;

import android.graphics.Bitmap;
import android.widget.ImageView;

class HotelListImageCallback implements BitmapCallback{

	final HotelListAdapter adapter;
	
	HotelListImageCallback(HotelListAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, int position) {

		if (bitmap != null) {
			ImageView view = (ImageView) adapter.listView.findViewWithTag(position);
			if (view != null) {
				view.setImageBitmap(bitmap);
			}
		}
	}
}
