/*
 * Clears the search input when the clicked view has the clear icon's id; clicks on any other view
 * do nothing.
 */
package com.torvirex.train;

import android.view.View;

class ClearInputClickListener implements View.OnClickListener {
    final TrainCityList cityList;

    ClearInputClickListener(TrainCityList cityList) {
	this.cityList = cityList;
    }

    public void onClick(View v) {
	if (v.getId() == cityList.clearIcon.getId()) {
	    cityList.searchInput.setText("");
	}
    }
}
