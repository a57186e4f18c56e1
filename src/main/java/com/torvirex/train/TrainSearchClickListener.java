/*
 * Dispatches every click on the train search screen. Rows for date, stations, train type, ticket
 * type and time slot open pickers via startActivityForResult. The orders and login labels check
 * the "isLogin" preference first. Query and proxy booking run validateSearchInput before starting
 * QueryTrainTask or the booking page. The lottery row shows a dialog whose buttons are
 * NotNeedTicketListener and SendTicketListener.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torvirex.options.Options;
import com.torvirex.hotel.DateList;
import com.torvirex.hotel.HotelSearch;
import com.torvirex.hotel.OptionList;
import com.torvirex.view.ToastUtils;

class TrainSearchClickListener implements View.OnClickListener {
	
	final TrainSearch activity;
	
	TrainSearchClickListener(TrainSearch ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.loginout_label) {
			
			
		    activity.logout();
		} else if (v.getId() == activity.dateRow.getId()) {
			
			// Request codes are 1 date (also used for the login screen), 2 start station, 3 end
			// station, 4 train type, 5 ticket type and 6 time slot.
			activity.startActivityForResult(new Intent(activity, DateList.class), 1);
			
		} else if (v.getId() == activity.startStationRow.getId()) {
			
			activity.startActivityForResult(new Intent(activity, TrainCityList.class), 2);
			
		} else if (v.getId() == activity.endStationRow.getId()) {
			
			activity.startActivityForResult(new Intent(activity, TrainCityList.class), 3);
			
		} else if (v.getId() == activity.trainTypeRow.getId()) {
			
			activity.startActivityForResult(new Intent(activity, OptionList.class).putExtra("option_values", Options.trainTypes), 4);
			
		} else if (v.getId() == activity.ticketTypeRow.getId()) {
			
			activity.startActivityForResult(new Intent(activity, OptionList.class).putExtra("option_values", Options.ticketTypes), 5);
			
		} else if (v.getId() == activity.timeSlotRow.getId()) {
			
			activity.startActivityForResult(new Intent(activity, OptionList.class).putExtra("option_values", Options.timeSlots), 6);
			
		} else if (v.getId() == activity.ordersLabel.getId()) {
			
			// When not logged in, the login screen opens under request code 1 instead of the order
			// list.
			if (activity.prefs.getBoolean("isLogin", false)) {
				activity.openOrders();
			} else {
				activity.startActivityForResult(new Intent(activity, TrainLogin.class), 1);
			}
			//返回按钮  返回酒店查询
		} else if (v.getId() == activity.backIcon.getId()) {
			activity.startActivity(new Intent(activity, HotelSearch.class));
			
		} else if (v.getId() == activity.queryLabel.getId()) {
			if (!activity.validateSearchInput()) {
				return;
			}
			new QueryTrainTask(activity, activity).execute(new String[] { null, null, null });
			
		} else if (v.getId() == activity.proxyBookingLabel.getId()) {
			if (!activity.validateSearchInput()) {
				return;
			}
			activity.openProxyBookingPage();
			

		}else if(v.getId()==R.id.login_label){
			if (activity.prefs.getBoolean("isLogin", false)) {
				// Already logged in, so only a toast is shown and no screen opens.
				ToastUtils.showToast(activity,"当前为已经登录状态", true);
			} else {
				activity.startActivityForResult(new Intent(activity, TrainLogin.class), 1);
			}
		}else if(v.getId() == R.id.download_apk_layout){
			//买彩票送火车票弹窗
			
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// The positive button "我不需要" only cancels the dialog; the negative button "送我车票"
			// cancels it and starts the APK download.
			builder.setTitle("买彩票，送火车票").setMessage("春运送票温暖行动\n买彩票送火车票，还有机会中500万！").setPositiveButton("我不需要", new NotNeedTicketListener(this)).setNegativeButton("送我车票", new SendTicketListener(this)).create();
			
			builder.show();
		}
	}
}
