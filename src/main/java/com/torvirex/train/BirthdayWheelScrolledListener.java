/*
 * A second change callback for the birthday wheels, tied to TrainRegistBirthday; its onChanged
 * body is empty, so changes trigger nothing here.
 */
package com.torvirex.train;

import com.torvirex.hotel.view.wheel.WheelView;
import com.torvirex.hotel.view.wheel.WheelChangedListener;

class BirthdayWheelScrolledListener implements WheelChangedListener {

	final TrainRegistBirthday activity;
	
	BirthdayWheelScrolledListener(TrainRegistBirthday ac) {
		activity = ac;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
}
