/*
 * Loads the timetable for the train at a list position, passed to execute, and opens TrainInfo
 * with it. trainList.loadTimetable returns the status. showQueryResult maps that status to a toast
 * or, for 10, sends an intent with trainList.timetableStops and the train's code.
 */
package com.torvirex.train;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torvirex.train.model.TrainDetail;
import com.torvirex.view.LoadingDialog;

/**
 * 列车时刻表查询异步任务
 */
class TrainInfoQueryTask extends AsyncTask<Integer, String, String> {
	private Context context;
	private int status = 0;
	/**
	 * Kept in a field because doInBackground always returns null, so onPostExecute cannot get the
	 * position from its argument.
	 */
	private int position;
	private LoadingDialog progressDialog;
	final TrainList trainList;

	/**
	 * 初始化
	 */
	public TrainInfoQueryTask(TrainList trainList, Context context) {
		this.trainList = trainList;
		this.context = context;
	}

	/**
	 * 查询列车时刻表信息
	 */
	protected String queryTimetable(Integer... items) {
		position = items[0];
		status = trainList.loadTimetable(position);
		return null;
	}

	/**
	 * 列车时刻表查询结果回调
	 */
	protected void showQueryResult(String result) {
		// Codes other than 0, 1, 2 and 10 only dismiss the loading dialog.
		if (status == 0) {
			// 网络未连接
			Toast.makeText(trainList, "您的设备 没有连接网络", Toast.LENGTH_SHORT)
					.show();
		} else if (status == 1) {
			// 连接超时
			Toast.makeText(trainList, "网络连接超时", Toast.LENGTH_SHORT).show();
		} else if (status == 2) {
			// 时刻表查询出错
			Toast.makeText(trainList, "未获取到时刻表数据", Toast.LENGTH_SHORT).show();
		} else if (status == 10) {
			// 跳转至时刻表界面
			Intent intent = new Intent(trainList, TrainInfo.class);
			intent.putExtra("trainInfos", trainList.timetableStops);
			// Reads the same tickets entry that was chosen for the query, so the list must not
			// have changed while the task ran.
			intent.putExtra("trainCode", ((TrainDetail) trainList.tickets.get(position))
					.getTrainCode());
			trainList.startActivity(intent);
		}
		progressDialog.dismissDialog();
		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(Integer... params) {
		return queryTimetable(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showQueryResult(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("列车时刻表查询中...");
		super.onPreExecute();
	}

}
