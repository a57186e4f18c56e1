/*
 * Submits an order in the background while a loading dialog shows "提交订单...". The response is
 * stored in the activity's submitBackInfo. Then, on the main thread, the activity handles that
 * result and the dialog is dismissed.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.hotel.order.OrderSubmitter;
import com.torvirex.view.LoadingDialog;

import java.util.HashMap;

class SubmitOrderTask extends AsyncTask<HashMap, String, String> {
	final OrderUserInfo activity;

	public SubmitOrderTask(OrderUserInfo orderUserInfo, Context context) {
		activity = orderUserInfo;
		this.context = context;
	}

	private LoadingDialog dialog;
	private Context context;

	protected String submitOrder(HashMap... map) {
		OrderSubmitter submitter = new OrderSubmitter();
		// Only map[0] is sent, so execute needs at least one map; the task itself always returns
		// null.
		activity.submitBackInfo = submitter.submit(map[0],
				new HashMap<String, String>());

		return null;
	}

	protected void finishSubmit(String result) {
		activity.handleSubmitResult();
		dialog.dismissDialog();
		super.onPostExecute(result);
	}

	protected String doInBackground(HashMap... maps) {
		return submitOrder(maps);
	}

	protected void onPostExecute(String result) {
		finishSubmit(result);
	}

	@Override
	protected void onPreExecute() {
		dialog = new LoadingDialog(context);
		dialog.showMessage("提交订单...");
		super.onPreExecute();
	}
}
