/*
 * Closes the TrainInfo screen when the clicked view is its close button and ignores clicks on any
 * other view.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final TrainInfo activity;
	CloseClickListener(TrainInfo activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if(view.getId()==R.id.trainInfoCloseBtn)
			activity.finish();
	}

}
