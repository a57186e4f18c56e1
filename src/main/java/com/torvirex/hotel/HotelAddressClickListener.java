/*
 * Click handler for the hotel address screen: the back button closes it, and the map link opens
 * the map screen for this hotel.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class HotelAddressClickListener implements View.OnClickListener {
	final HotelAddress activity;

	HotelAddressClickListener(HotelAddress hotelAddress) {
		activity = hotelAddress;
	}

	public void onClick(View v) {
		if (v.getId() == activity.backButton.getId()) {
			activity.finish();
		}
		if (v.getId() == activity.mapLinkView.getId()) {
			Intent mapIntent = new Intent(activity, HotelAddressMap.class);
			// The map screen reads a list under "h_hotels" even for one hotel, so this single
			// hotel is wrapped in a list; its coordinates also go as separate extras.
			ArrayList addressHotelList = new ArrayList();
			addressHotelList.add(activity.hotel);
			mapIntent.putExtra("h_hotels", addressHotelList);
			mapIntent.putExtra("baidu_lat", activity.hotel.getBaidu_lat());
			mapIntent.putExtra("baidu_lng", activity.hotel.getBaidu_lng());
			activity.startActivity(mapIntent);
		}
	}
}
