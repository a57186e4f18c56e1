/*
 * Puts a loaded bitmap into the grid cell whose image view is tagged with the same position; null
 * bitmaps, and cells now showing another position, are skipped.
 */
package com.torvirex.hotel;

import android.graphics.Bitmap;
import android.widget.ImageView;

class PicturesImageCallback implements BitmapCallback {

	final PicturesGridAdapter adapter;

	PicturesImageCallback(PicturesGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, int position) {
		if (bitmap != null) {
			ImageView view = (ImageView) adapter.gridView.findViewWithTag(position);
			if (view != null) {
				view.setImageBitmap(bitmap);
			}
		}
	}
}
