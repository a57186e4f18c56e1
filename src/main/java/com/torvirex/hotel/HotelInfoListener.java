package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_info;

class HotelInfoListener implements HotelInfoCallback {
	final HotelAddress activity;

	HotelInfoListener(HotelAddress hotelAddress) {
		activity = hotelAddress;
	}

	@Override
	public void onInfoLoaded(H_hotel_info result) {
		// Stores the info before showing its traffic text; a null result leaves the view untouched.
		activity.hotelInfo = result;
		if (result != null) {
			activity.extraView.setText(activity.hotelInfo.getTraffic());
		}
	}
}
