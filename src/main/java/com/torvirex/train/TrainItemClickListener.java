package com.torvirex.train;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.torvirex.train.util.DateUtils;
import com.torvirex.hotel.util.NetworkUtils;

/**
 * Starts ticket submission for the clicked train in the TrainList by passing the row position to
 * TicketSubmitTask, after a network check and a time-of-day check.
 */
class TrainItemClickListener implements AdapterView.OnItemClickListener {
	final TrainList activity;
	TrainItemClickListener(TrainList activity){
		this.activity = activity;
	}
	// item click listener
	@Override
	public void onItemClick(AdapterView<?> adapters, View view,
			int position, long id) {
		// Without a network, a toast is shown and nothing is submitted.
		if(!NetworkUtils.isNetworkAvailable(activity)){
			Toast.makeText(activity,"\u60a8\u7684\u8bbe\u5907 \u6ca1\u6709\u8fde\u63a5\u7f51\u7edc",Toast.LENGTH_SHORT).show();
			return;
		}else{
			int curHour = Integer.parseInt(DateUtils.formatNow("HH"));
			// The HH pattern gives the hour as 0 to 23. Hour 23 and hours 0 through 6 block the
			// click: 6:59 is hour 6 and is refused, while 7:00 is hour 7 and proceeds.
			if(curHour >= 23 || curHour <= 6){
				Toast.makeText(activity,
						"\u7cfb\u7edf\u7ef4\u62a4\u4e2d\uff0c\u7ef4\u62a4\u65f6\u95f4\u4e3a23:00-07:00\uff0c\u5728\u6b64\u671f\u95f4\uff0c\u5982\u9700\u5728\u4e92\u8054\u7f51\u8d2d\u7968\u3001\u6539\u7b7e\u6216\u9000\u7968\uff0c\u8bf7\u5230\u94c1\u8def\u8f66\u7ad9\u7a97\u53e3\u529e\u7406\uff0c\u8c22\u8c22\uff01",Toast.LENGTH_SHORT).show();
				return ;
			}else
			{
				new TicketSubmitTask(activity,activity).execute(new Integer[]{position, null, null });
			}
		}

	}

}
