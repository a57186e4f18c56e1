/*
 * Handles edits to the city field on HotelSearch by clearing its districts at once and then
 * reloading them in the background.
 */
package com.torvirex.hotel;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * 入住城市变化后：区域选项先回到 不限，再加载该城市的商圈列表（CbdResultListener 接收）
 */
class CityTextWatcher implements TextWatcher {
	final HotelSearch owner;

	CityTextWatcher(HotelSearch search) {
		this.owner = search;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Cleared first, so the old city's districts never stay while the load runs or when it
		// returns nothing.
		owner.cbds = new ArrayList();
		owner.loadDistricts();
		// With no city chosen, the options stay at the cleared list.
		if (owner.selectedCity != null) {
			new CbdLoader().loadList(owner.selectedCity.getCid(), new CbdResultListener(this));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
