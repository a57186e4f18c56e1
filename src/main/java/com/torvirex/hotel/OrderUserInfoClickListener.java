/*
 * Routes clicks on the order form by view id. Back closes the form and submit sends the order. The
 * room-count and arrival-time rows each open an option picker filled with their labels. The
 * contact button starts contact picking. Each picker's choice comes back through the activity's
 * onActivityResult.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;

class OrderUserInfoClickListener implements View.OnClickListener {
	final OrderUserInfo activity;

	OrderUserInfoClickListener(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == activity.backImage.getId()) {
			activity.finish();
		} else if (v.getId() == activity.submitButton.getId()) {
			activity.submitOrder();
		} else if (v.getId() == activity.roomCountLayout.getId()) {
			// Request codes 1 and 2 keep the room-count and arrival-time picks apart when results
			// return.
			Intent intent = new Intent(activity, OptionList.class)
					.putExtra("option_values", activity.roomCountLabels);
			activity.startActivityForResult(intent, 1);
		} else if (v.getId() == activity.arriveTimeLayout.getId()) {
			Intent intent = new Intent(activity, OptionList.class)
					.putExtra("option_values", activity.arriveTimeLabels);
			activity.startActivityForResult(intent, 2);
		} else if (v.getId() == activity.contactPickButton.getId()) {
			activity.pickContact();
		}
	}
}
