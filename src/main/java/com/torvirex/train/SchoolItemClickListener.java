/*
 * Sends the tapped school back to the calling activity as an OK result, then closes the picker.
 */
package com.torvirex.train;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class SchoolItemClickListener implements AdapterView.OnItemClickListener {

	final TrainRegistSchool activity;
	
	SchoolItemClickListener(TrainRegistSchool ac) {
		activity = ac;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes schools directly, so that list must match the adapter's rows; the cast
		// throws for non-Serializable entries.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("school", (Serializable) activity.schools.get(position)));
        activity.finish();
	}
}
