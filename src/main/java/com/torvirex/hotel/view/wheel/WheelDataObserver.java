/*
 * Forwards adapter data-set events to WheelView.invalidateWheel, passing false for a change and
 * true for an invalidation, so one observer registered on a WheelAdapter redraws its wheel.
 */
package com.torvirex.hotel.view.wheel;

import android.database.DataSetObserver;

/**
 * WheelDataObserver refreshes the wheel when its data changes
 * 
 */
class WheelDataObserver extends DataSetObserver{

	final WheelView wheelView;
	
	WheelDataObserver(WheelView wheelView){
		this.wheelView = wheelView;
	}
	
	@Override
	public void onChanged(){
		wheelView.invalidateWheel(false);
	}
	
	@Override
	public void onInvalidated(){
		wheelView.invalidateWheel(true);
	}
}
