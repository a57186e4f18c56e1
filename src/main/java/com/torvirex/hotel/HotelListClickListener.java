/*
 * Handles clicks on the list screen's header. The back button finishes HotelList. The header icon
 * opens HotelAddressMap with the whole hotels list as the "h_hotels" extra, but only when the
 * network check passes.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;

import com.torvirex.hotel.util.NetworkUtils;

class HotelListClickListener implements View.OnClickListener {

	final HotelList hotelList;

	HotelListClickListener(HotelList hotelList) {
		this.hotelList = hotelList;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == hotelList.backButton.getId()) {
			hotelList.finish();
		}

		// The two checks are separate ifs, so both ids are tested on every click.
		if (v.getId() == hotelList.headerIcon.getId()) {

			Intent intent = new Intent(hotelList, HotelAddressMap.class);
			intent.putExtra("h_hotels", hotelList.hotels);

			if (NetworkUtils.checkNetwork(hotelList, true)) {
				hotelList.startActivity(intent);
			}
		}

	}

}
