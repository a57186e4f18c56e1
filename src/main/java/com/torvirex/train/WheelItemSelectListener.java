/*
 * Makes a tapped wheel item the current one by passing its index to setCurrentItem with true, so
 * tapping an entry moves the birthday wheel to it.
 */
package com.torvirex.train;

import com.torvirex.hotel.view.wheel.WheelSelectedListener;
import com.torvirex.hotel.view.wheel.WheelView;

class WheelItemSelectListener implements WheelSelectedListener {

	final TrainRegistBirthday activity;

	WheelItemSelectListener(TrainRegistBirthday ac) {
		activity = ac;
	}
	
	@Override
	public void onItemClicked(WheelView wheel, int index) {
		wheel.setCurrentItem(index, true);
	}
}
