/*
 * Prepares an order for the ticket at a list position, which is passed to execute. In the
 * background, trainList.checkOrderStatus decides the status, and the position is returned so
 * onPostExecute can look the ticket up again. showOrderResult maps the status to a toast. For 8 it
 * also opens the login screen; for 10 it starts TrainConfirm with the chosen TrainDetail and the
 * query date.
 */
package com.torvirex.train;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torvirex.train.model.TrainDetail;
import com.torvirex.view.LoadingDialog;

/**
 * 列车票提交订单异步任务
 */
class TicketSubmitTask extends AsyncTask<Integer, String, Integer> {
	private Context context;
	private int status = 0;
	private LoadingDialog progressDialog;
	final TrainList trainList;

	/**
	 * 初始化
	 */
	public TicketSubmitTask(TrainList trainList, Context context) {
		this.trainList = trainList;
		this.context = context;
	}

	/**
	 * 提交订单请求
	 */
	protected Integer submitTicket(Integer... items) {
		// Only the first argument is read, so execute must be given at least one position.
		int position = items[0];
		status = trainList.checkOrderStatus(position);
		return position;
	}

	/**
	 * 提交结果回调
	 */
	protected void showOrderResult(Integer position) {
		// Codes 3, 4, 9 and any others without a branch only dismiss the loading dialog.
		if (status == 0) {
			// 网络未连接
			Toast.makeText(trainList, "您的设备 没有连接网络", Toast.LENGTH_SHORT)
					.show();
		} else if (status == 1) {
			// 网络连接超时
			Toast.makeText(trainList, "网络连接超时，请稍后重新尝试", Toast.LENGTH_SHORT)
					.show();
		} else if (status == 2) {
			// 提交订单失败
			Toast.makeText(trainList, "请求提交失败，请重新点击尝试", Toast.LENGTH_SHORT)
					.show();
		} else if (status == 5) {
			// 无票
			Toast.makeText(trainList, "暂无余票，不可操作", Toast.LENGTH_SHORT).show();
		} else if (status == 6) {
			// 预售期外
			Toast.makeText(trainList, "预售期外车票", Toast.LENGTH_SHORT).show();
		} else if (status == 7) {
			// 提交异常
			Toast.makeText(trainList, trainList.errorMessage, Toast.LENGTH_SHORT)
					.show();
		} else if (status == 8) {
			// 未登录
			Toast.makeText(trainList, "未登录状态", Toast.LENGTH_SHORT).show();
			// Started for a result with request code 1, so the login outcome comes back to
			// trainList.
			trainList.startActivityForResult(new Intent(trainList,
					TrainLogin.class), 1);
		} else if (status == 10) {
			// 跳转到订单生成页面
			TrainDetail ticket = (TrainDetail) trainList.tickets.get(position);
			Intent intent = new Intent();
			intent.setClass(trainList, TrainConfirm.class);
			intent.putExtra("ticket", ticket);
			intent.putExtra("queryDate", trainList.queryDate);
			trainList.startActivity(intent);
		}
		progressDialog.dismissDialog();
		super.onPostExecute(position);
	}

	@Override
	protected Integer doInBackground(Integer... params) {
		return submitTicket(params);
	}

	@Override
	protected void onPostExecute(Integer position) {
		showOrderResult(position);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("准备提交中...");
		super.onPreExecute();
	}

}
