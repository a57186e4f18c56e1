package com.torvirex.train;

import android.view.View;

public class FindPasswordClickListener implements View.OnClickListener {
	final TrainFindPassword activity;

	public FindPasswordClickListener(TrainFindPassword activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (v.getId() == activity.closeButton.getId()) {
			activity.finish();
		} else if (v.getId() == activity.submitButton.getId()) {
			// The code check starts only when validateInput passes. A close click just closes the
			// activity.
			if (activity.validateInput())
				new CheckRandCodeTask(activity, activity).execute(new String[0]);
		}
	}
}
