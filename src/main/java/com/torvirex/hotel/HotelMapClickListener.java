/*
 * Click handler for the map screen. Back closes it. The locate button stores the current search
 * URL and page 1 in settings, then opens the hotel list with the hotels already loaded on the map.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;

class HotelMapClickListener implements View.OnClickListener {
	final HotelAddressMap activity;

	HotelMapClickListener(HotelAddressMap hotelAddressMap) {
		activity = hotelAddressMap;
	}

	public void onClick(View v) {
		if (v.getId() == activity.backButton.getId()) {
			activity.finish();
		} else if (v.getId() == activity.locateButton.getId()) {
			activity.settings.putString("url_search", activity.searchUrl);
			activity.settings.putInt("page_num", 1);
			Intent intent = new Intent(activity, HotelList.class);
			intent.putExtra("hotellists", activity.hotels);
			activity.startActivity(intent);
		}
	}
}
