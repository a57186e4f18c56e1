/*
 * Runs the ticket refresh off the UI thread under a loading dialog and then reports the result on
 * the UI thread. queryTrains calls trainList.refreshTickets up to ten times when checkEnabled is
 * set, otherwise once. On code 1 it parses trainList.response into trainList.tickets, filters it
 * by the saved train type and time slot, and has the activity categorize the tickets. resultCode
 * carries the last status from the background step to showResult, which picks a login screen, a
 * message or a redraw.
 */
package com.torvirex.train;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torvirex.train.dao.StationManager;
import com.torvirex.train.util.JsonParser;
import com.torvirex.view.LoadingDialog;

import java.util.ArrayList;

// 后台车次刷新任务
class TrainQueryTask extends AsyncTask {
	final TrainList trainList;
	private Context context;
	private LoadingDialog progressDialog;
	/**
	 * Written on the background thread and read in onPostExecute.
	 */
	private int resultCode = 0;

	public TrainQueryTask(TrainList currentActivity, Context context) {
		this.trainList = currentActivity;
		this.context = context;
	}

	protected String queryTrains(String... params) {
		int attempts = 1;
		// 是否开启检查列表
		if (trainList.checkEnabled)
			attempts = 10;

		for (int i = 0; i < attempts; i++) { // 一般设置为1次，程序的流程就一直向下走；
			// Counters reset every attempt; attemptCount is the attempt number, starting at 1.
			trainList.soldOutCount = 0;
			trainList.availableCount = 0;
			trainList.partlyAvailableCount = 0;
			trainList.attemptCount = i + 1;

			// Codes 0, 2, 3 and 4 end the loop; code 1 means a response is ready to parse.
			resultCode = trainList.refreshTickets();
			if (resultCode == 2 || resultCode == 0
					|| resultCode == 3
					|| resultCode == 4) {
				break;
			} else if (resultCode == 1) {
				trainList.tickets = new ArrayList();
				int trainTypeIndex = trainList.prefs
						.getInt("train_type_position");
				int timeSlotIndex = trainList.prefs
						.getInt("start_timezone_position");

				trainList.tickets.clear();
				ArrayList trains = JsonParser
						.parseTrains(trainList.response);
				// Keeps only trains matching the saved train type and start time slot positions.
				trains = StationManager
						.filterTrains(trains, trainTypeIndex, timeSlotIndex);
				trainList.tickets.addAll(trains);
				
				//  刷新出错，改变返回数据resultCode的值：
				if (trainList.tickets == null || trainList.tickets.size() == 0) {
					resultCode = 0;
					return null;
				} else {
					trainList.categorizeTickets();

					// With checkEnabled and no available train, all ten attempts run and the list
					// from the last one stays.
					if (trainList.availableCount > 0)
						break;
				}
			}
		}

		return null;
	}
	
	
	//  在停止等待对话框后，在进行下一步：
	protected void showResult(String result) {
		if (resultCode == 2) {
			Toast.makeText(trainList, "请先登录帐户", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(trainList, TrainLogin.class);
			trainList.startActivityForResult(intent, 1);

		} else if (resultCode == 0) {
			trainList.updateView();
			Toast.makeText(trainList, "没有您查询的车次信息", Toast.LENGTH_SHORT).show();
		} else if (resultCode == 3) {
			Toast.makeText(trainList, "网络连接超时", Toast.LENGTH_SHORT).show();
		} else if (resultCode == 4) {
			Toast.makeText(trainList, "网络没有连接", Toast.LENGTH_SHORT).show();
		} else if (resultCode == 1) {
			trainList.updateView();
		}
		// The dialog is closed after whichever branch ran, including codes not listed.
		progressDialog.dismissDialog();
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) { // 做异步操作
		return queryTrains((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) { // 当 doInBackground(String... params)方法执行结束后调用
		showResult((String) result);
	}

	@Override
	protected void onPreExecute() { // 在 doInBackground(String... params)方法执行之前调用
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("刷新车票信息...");
		super.onPreExecute();
	}
}
