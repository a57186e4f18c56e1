/*
 * Closes the bank picker when its back view is clicked; clicks from any other view using this
 * listener do nothing.
 */
package com.torvirex.hotel;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	final OrderGuaranteeBank activity;

	FinishOnClickListener(OrderGuaranteeBank orderGuaranteeBank) {
		activity = orderGuaranteeBank;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == activity.backView.getId()) {
			activity.finish();
		}
	}
}
