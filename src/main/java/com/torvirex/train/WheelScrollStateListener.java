/*
 * Keeps TrainRegistBirthday.wheelScrolling true from the moment any attached wheel starts
 * scrolling until one finishes; a single shared flag serves every wheel.
 */
package com.torvirex.train;

import com.torvirex.hotel.view.wheel.WheelScrollListener;
import com.torvirex.hotel.view.wheel.WheelView;

class WheelScrollStateListener implements WheelScrollListener {

	final TrainRegistBirthday activity;
	
	WheelScrollStateListener(TrainRegistBirthday ac) {
		activity = ac;
	}
	
	@Override
	public void onScrollingStarted(WheelView wheel) {
		activity.wheelScrolling = true;
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		activity.wheelScrolling = false;
	}
}
