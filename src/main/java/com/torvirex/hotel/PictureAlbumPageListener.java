package com.torvirex.hotel;

class PictureAlbumPageListener implements android.support.v4.view.bn {

	final HotelPictureAlbum activity;

	PictureAlbumPageListener(HotelPictureAlbum activity) {
		this.activity = activity;
	}

	@Override
	public void a(int page) {
		activity.updatePage(page);
	}

	@Override
	public void a(int page, float offset, int offsetPixels) {

	}

	@Override
	public void b(int state) {

	}

}
