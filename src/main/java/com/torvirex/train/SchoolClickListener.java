/*
 * Routes clicks on the school picker by view id: the back button closes the activity, and the
 * clear button empties the search field.
 */
package com.torvirex.train;

import android.view.View;

public class SchoolClickListener implements View.OnClickListener {

	final TrainRegistSchool activity;
	
	public SchoolClickListener(TrainRegistSchool ac) {
		activity = ac;
	}
	
	@Override
	public void onClick(View v) {
		
		if (v.getId() == activity.backButton.getId()) {
			
			activity.finish();
		} else if (v.getId() == activity.clearButton.getId()) {
			
			activity.searchEdit.setText("");
		}
	}
}
