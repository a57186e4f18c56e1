/*
 * Handles the birthday picker's buttons: confirm turns the three wheel positions into a
 * zero-padded year-month-day string, returns it under "choosed_date" with RESULT_OK and closes the
 * screen; cancel closes it without a result.
 */
package com.torvirex.train;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class BirthdayClickListener implements View.OnClickListener {

	final TrainRegistBirthday activity;
	
	BirthdayClickListener(TrainRegistBirthday ac) {
		activity = ac;
	}
	
	@Override
	public void onClick(View v) {
		
		if (v.getId() == activity.confirmButton.getId()) {
			
			// The year index counts from minYear, so index 30 with a minYear of 1960 gives "1990".
			// Month and day add 1 because wheel indexes start at 0.
			String year = String.format("%04d", activity.yearWheel.getCurrentItem() + activity.minYear);
			
			String month = String.format("%02d", activity.monthWheel.getCurrentItem() + 1);
			
			String day = String.format("%02d", activity.dayWheel.getCurrentItem() + 1);
			
			activity.setResult(Activity.RESULT_OK, 
					new Intent().putExtra("choosed_date", new StringBuilder(year).append("-").append(month).append("-").append(day).toString()));
			activity.finish();
		} else if (v.getId() == activity.cancelButton.getId()) {
			//取消生日
			activity.finish();
		}
	}
}
