/*
 * Handles the month picker's buttons. Confirm returns the wheels' year and month as zero-padded
 * strings under "puyear" and "pumonth" with RESULT_OK. Cancel closes the picker without setting a
 * result.
 */
package com.torvirex.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ValidMonthConfirmListener implements View.OnClickListener {
	final OrderGuaranteeValidMonth activity;

	ValidMonthConfirmListener(OrderGuaranteeValidMonth orderGuaranteeValidMonth) {
		activity = orderGuaranteeValidMonth;
	}

	public void onClick(View v) {
		if (v.getId() == activity.confirmButton.getId()) {
			// The year wheel index is an offset from the wheel's first year, zero-padded: 2014 + 11
			// gives "2025".
			String year = String.format("%04d", activity.minYear
					+ activity.yearWheel.getCurrentItem());
			// Month wheel index 0 is January, so 0 gives "01" and 11 gives "12".
			String month = String.format("%02d",
					activity.monthWheel.getCurrentItem() + 1);
			Intent data = new Intent();
			data.putExtra("puyear", year);
			data.putExtra("pumonth", month);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		} else if (v.getId() == activity.cancelButton.getId()) {
			activity.finish();
		}
	}
}
