/*
 * Change listener for the month wheel that does nothing; the chosen month is read from the wheel
 * only when confirm is pressed.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.view.wheel.WheelChangedListener;
import com.torvirex.hotel.view.wheel.WheelView;

class MonthWheelChangeNoop implements WheelChangedListener {
	final OrderGuaranteeValidMonth activity;

	MonthWheelChangeNoop(OrderGuaranteeValidMonth orderGuaranteeValidMonth) {
		activity = orderGuaranteeValidMonth;
	}

	@Override
	public void onChanged(WheelView wheelView, int oldValue, int newValue) {
	}
}
