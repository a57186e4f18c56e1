package com.torvirex.hotel;

import android.view.View;

import com.torvirex.hotel.model.m_hotel.H_hotel_info;

class HotelInfoLoadListener implements HotelInfoCallback {
	final HotelInfo hotelInfoOwner;

	HotelInfoLoadListener(HotelInfo hotelInfo) {
		this.hotelInfoOwner = hotelInfo;
	}

	@Override
	public void onInfoLoaded(H_hotel_info hotelInfo) {
		// A null result leaves every view untouched.
		if (hotelInfo != null) {

			hotelInfoOwner.hotelInfo = hotelInfo;

			hotelInfoOwner.introView.setText(hotelInfoOwner.hotelInfo.getContent());
			
			String cards = hotelInfoOwner.hotelInfo.getCard();

			// A card that is null, empty or only spaces hides the whole cards row instead of
			// showing a blank.
			if (cards != null && !cards.replace(" ", "").equals("")) {
				hotelInfoOwner.cardsView.setText(cards);
			}else{
				hotelInfoOwner.cardsRow.setVisibility(View.GONE);
			}			
		}
	}

}
