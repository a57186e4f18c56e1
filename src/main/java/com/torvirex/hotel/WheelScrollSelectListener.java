/*
 * When a wheel item is clicked, scrolls that wheel to the item with animation, so tapping an item
 * selects it.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.view.wheel.WheelSelectedListener;
import com.torvirex.hotel.view.wheel.WheelView;

class WheelScrollSelectListener implements WheelSelectedListener {
	final OrderGuaranteeValidMonth activity;

	WheelScrollSelectListener(OrderGuaranteeValidMonth orderGuaranteeValidMonth) {
		activity = orderGuaranteeValidMonth;
	}

	@Override
	public void onItemClicked(WheelView wheelview, int position) {
		wheelview.setCurrentItem(position, true);
	}
}
