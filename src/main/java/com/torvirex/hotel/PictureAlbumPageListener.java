/*
 * Passes the selected page index to HotelPictureAlbum.updatePage; scroll offsets and scroll-state
 * changes are ignored.
 */
package com.torvirex.hotel;

class PictureAlbumPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final HotelPictureAlbum activity;

	PictureAlbumPageListener(HotelPictureAlbum activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int page) {
		activity.updatePage(page);
	}

	@Override
	public void onPageScrolled(int page, float offset, int offsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
