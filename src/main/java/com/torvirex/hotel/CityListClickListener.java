/*
 * Shared click handler for the city screen, matched by view id: the clear button empties the
 * search input and the back button closes the screen.
 */
package com.torvirex.hotel;

import android.view.View;

class CityListClickListener implements View.OnClickListener {
	final HotelCityList activity;
	CityListClickListener(HotelCityList activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == activity.clearButton.getId()) {
			activity.searchInput.setText("");
		}
		if (v.getId() == activity.backButton.getId()) {
			activity.finish();
		}
	}
}
