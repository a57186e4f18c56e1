/*
 * Closes the HotelPictures activity when the clicked view has its back button's id; other clicks
 * are ignored.
 */
package com.torvirex.hotel;

import android.view.View;

class PicturesBackListener implements View.OnClickListener {

	final HotelPictures activity;

	PicturesBackListener(HotelPictures activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == activity.backButton.getId()) {
			activity.finish();
		}

	}

}
