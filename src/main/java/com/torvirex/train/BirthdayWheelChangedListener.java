/*
 * Wheel change callback for TrainRegistBirthday that keeps the activity reference but does nothing
 * with the old or new value.
 */
package com.torvirex.train;

import com.torvirex.hotel.view.wheel.WheelView;
import com.torvirex.hotel.view.wheel.WheelChangedListener;

class BirthdayWheelChangedListener implements WheelChangedListener {

	final TrainRegistBirthday activity;
	
	BirthdayWheelChangedListener(TrainRegistBirthday ac) {
		activity = ac;
    }
	
	@Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
