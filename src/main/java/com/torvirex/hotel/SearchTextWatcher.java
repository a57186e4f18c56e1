/*
 * Watches the city search box and passes its full text to HotelCityList.loadCities after every
 * change.
 */
package com.torvirex.hotel;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 城市搜索框：每次输入变化后按新的关键字重新加载城市列表
 */
class SearchTextWatcher implements TextWatcher {
	final HotelCityList cityList;

	SearchTextWatcher(HotelCityList cityList) {
		this.cityList = cityList;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs on every edit, including deletion down to an empty field, which passes an empty
		// keyword.
		cityList.loadCities(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
