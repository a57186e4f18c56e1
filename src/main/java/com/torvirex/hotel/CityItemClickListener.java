/*
 * Handles a tap in the city list. A row with a non-empty city name is added to the search history,
 * and its id is returned under "cid" with RESULT_OK. A row whose name is null or empty starts a
 * location check instead, and the screen stays open.
 */
package com.torvirex.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvirex.hotel.model.m_base.B_city;

class CityItemClickListener implements
		AdapterView.OnItemClickListener {
	final HotelCityList activity;

	CityItemClickListener(HotelCityList hotelCityList) {
		activity = hotelCityList;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		B_city info = (B_city) activity.cityList.getAdapter()
				.getItem(position);
		if (info.getCName() != null && !info.getCName().equals("")) {
			activity.settings.addCityHistory(info.getCName());
			Intent result = new Intent();
			result = result.putExtra("cid", info.getCid());
			activity.setResult(Activity.RESULT_OK, result);
			activity.finish();
		} else {
			activity.checkLocation();
		}
	}
}
