/*
 * Watches the province search box and passes its full text to TrainRegistProvince.filterProvinces
 * after every change.
 */
package com.torvirex.train;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 省份搜索框的输入监听器，输入变化时重新筛选省份
 */
class ProvinceSearchWatcher implements TextWatcher {
	final TrainRegistProvince activity;

	ProvinceSearchWatcher(TrainRegistProvince activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Called after every change, including deletions down to an empty string.
		activity.filterProvinces(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
