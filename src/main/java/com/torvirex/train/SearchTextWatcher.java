/*
 * Reloads the station list after each edit of the search box. It passes the complete current text,
 * not only the changed part, to TrainCityList.loadCities, and the before and on-change callbacks
 * are left empty.
 */
package com.torvirex.train;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 车站搜索框：每次输入变化后按新的关键字重新加载车站列表
 */
class SearchTextWatcher implements TextWatcher {
	final TrainCityList cityList;

	SearchTextWatcher(TrainCityList cityList) {
		this.cityList = cityList;
	}

	@Override
	public void afterTextChanged(Editable s) {
		cityList.loadCities(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
