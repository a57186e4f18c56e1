/*
 * Sets the picker's pendingUpdate flag when a wheel starts scrolling and clears it when scrolling
 * finishes, so it is true only between those two callbacks.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.view.wheel.WheelScrollListener;
import com.torvirex.hotel.view.wheel.WheelView;

class WheelScrollStateListener implements WheelScrollListener {
	final OrderGuaranteeValidMonth activity;

	WheelScrollStateListener(OrderGuaranteeValidMonth orderGuaranteeValidMonth) {
		activity = orderGuaranteeValidMonth;
	}

	@Override
	public void onScrollingStarted(WheelView wheelview) {
		activity.pendingUpdate = true;
	}

	@Override
	public void onScrollingFinished(WheelView wheelview) {
		activity.pendingUpdate = false;
	}
}
