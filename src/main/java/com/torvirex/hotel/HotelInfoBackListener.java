/*
 * Closes the HotelInfo activity when the clicked view has the same id as its back button; other
 * clicks are ignored.
 */
package com.torvirex.hotel;

import android.view.View;

class HotelInfoBackListener implements View.OnClickListener {

	final HotelInfo hotelInfoOwner;

	HotelInfoBackListener(HotelInfo hotelInfo) {
		this.hotelInfoOwner = hotelInfo;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == hotelInfoOwner.backButton.getId()) {
			hotelInfoOwner.finish();
		}

	}

}
