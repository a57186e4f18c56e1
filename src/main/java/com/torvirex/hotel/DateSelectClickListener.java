/*
 * Confirms the date picker without a new tap, so whatever date savedCalendar already holds is sent
 * back, and the activity closes.
 */
package com.torvirex.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torvirex.train.util.DateUtils;

class DateSelectClickListener implements View.OnClickListener {
	final DateList activity;

	DateSelectClickListener(DateList list) {
		activity = list;
	}

	public void onClick(View v) {
		// Returns savedCalendar under "choosed_date", as the tap path in CalendarGestureListener does.
		String dateStr = DateUtils.formatCalendar(activity.savedCalendar);
		Intent data = new Intent();
		data = data.putExtra("choosed_date", dateStr);
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
