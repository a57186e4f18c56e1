/*
 * Shows a loaded bitmap in the album page's image view. The position argument is ignored because
 * each callback belongs to one page view, and null bitmaps are skipped.
 */
package com.torvirex.hotel;

import android.graphics.Bitmap;

class PageViewImageCallback implements BitmapCallback {
	
	final PictureAlbumPageView pageView;
	
	PageViewImageCallback(PictureAlbumPageView pageView){
		this.pageView = pageView;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, int position) {
		
		if (bitmap != null) {
			if(pageView.imageView != null){
				pageView.imageView.setImageBitmap(bitmap);
			}
		}
	}
}
