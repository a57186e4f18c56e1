package com.torvirex.train;

import com.torlavik.p00070.R;
import android.view.View;
import android.widget.Toast;

/**
 * Routes button clicks on the TrainList screen. The query, previous-day and next-day buttons rerun
 * TrainQueryTask, and the train code button opens the stop list of the train at this listener's
 * position. checkEnabled is set to true only for the query button and to false for day shifts,
 * always before the query starts.
 */
class TrainListClickListener implements View.OnClickListener {
	private int position;
	final TrainList activity;

	public TrainListClickListener(TrainList activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	// button listener
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.queryBtn) {
			activity.checkEnabled = true;
			new TrainQueryTask(activity,activity).execute(new String[] { null, null, null });
		} else if (view.getId() == R.id.train_code){
			
			new TrainInfoQueryTask(activity,activity).execute(
					new Integer[] { Integer.valueOf(this.position), null, null });
			
		}else if (view.getId() == R.id.dayEarlyBtn) {
			activity.checkEnabled = false;
			// shiftDate returns 0 when the move is allowed. For any other value no query runs and
			// a toast is shown.
			if(activity.shiftDate(-1)==0){
				new TrainQueryTask(activity,activity).execute(new String[] { null, null, null });
			}else{
				Toast.makeText(activity,"\u67e5\u8be2\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u4eca\u65e5", Toast.LENGTH_SHORT).show();
			}
			
		}else if (view.getId() == R.id.dayBackBtn) {
			activity.checkEnabled = false;
			// The return value is not checked when moving forward, so the query always runs.
			activity.shiftDate(1);
			new TrainQueryTask(activity,activity).execute(new String[] { null, null, null });
		}
	}

}
