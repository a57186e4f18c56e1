package com.torvirex.portal;

import android.content.Intent;

import com.torvirex.train.TrainSearch;

/**
 * Delayed task that opens the guide page or the train search page
 */
class NextPageRunnable implements Runnable {
	
	final FirstTimeLaunch activity;
	NextPageRunnable(FirstTimeLaunch activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Both branches finish the launch activity, so back from the next screen does not return
		// to it.
		if(activity.needsGuide){
			activity.startActivity(new Intent(activity, Guarder.class));
			activity.finish();
		}else{
			activity.startActivity(new Intent(activity, TrainSearch.class));
			activity.finish();
		}
	}
}
