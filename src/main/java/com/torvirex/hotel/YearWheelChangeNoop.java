/*
 * Change listener for the year wheel that does nothing; the year is read from the wheel's current
 * item only on confirm.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.view.wheel.WheelChangedListener;
import com.torvirex.hotel.view.wheel.WheelView;

class YearWheelChangeNoop implements WheelChangedListener {
	final OrderGuaranteeValidMonth activity;

	YearWheelChangeNoop(OrderGuaranteeValidMonth orderGuaranteeValidMonth) {
		activity = orderGuaranteeValidMonth;
	}

	@Override
	public void onChanged(WheelView wheelView, int oldValue, int newValue) {
	}
}
