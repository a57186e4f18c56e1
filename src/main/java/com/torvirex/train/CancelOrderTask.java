/*
 * Cancels an unpaid order in the background and reports how it went. onPreExecute shows a loading
 * dialog. doInBackground posts fragment.cancelParams through the shared HttpSession. onPostExecute
 * turns the saved status and the response text into a toast, dismisses the dialog and reloads the
 * order list. The fragment's cancelParams must be filled before execute, as OrderItemClickListener
 * does before it shows the dialog.
 */
package com.torvirex.train;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.train.network.HttpSession;
import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

/**
 * 取消订单异步任务，请求12306取消订单
 */
class CancelOrderTask extends AsyncTask<String, String, String> {
	private Context context;
	private int status = 0;
	private LoadingDialog progressDialog;
	final TrainOrdersFragment fragment;

	// 初始化
	public CancelOrderTask(TrainOrdersFragment orderFragment, Context context) {
		this.fragment = orderFragment;
		this.context = context;
	}

	/**
	 * 取消订单
	 */
	protected String cancelOrder(String... params) {
		// The session is kept on the fragment so that showCancelResult can read its response later
		// on the main thread.
		fragment.session = HttpSession.getInstance(context);
		status = fragment.session.post(
				"https://kyfw.12306.cn/otn/queryOrder/cancelNoCompleteMyOrder",
				fragment.cancelParams);
		return null;
	}

	/**
	 * 取消订单结果回调，刷新订单列表
	 */
	protected void showCancelResult(String result) {
		// A post result of 1 is shown as a timeout; any other reply counts as a success only if it
		// contains the existError N marker.
		if (status == 1) {
			// 网络连接超时
			ToastUtils.showToast(context, "网络连接超时", true);
		} else if (!fragment.session.getResponse().contains("\"existError\":\"N\"")) {
			// 服务器拒绝取消
			ToastUtils.showToast(context, "订单取消失败", true);
		} else {
			// 成功
			ToastUtils.showToast(context, "订单取消成功", true);
		}
		progressDialog.dismissDialog();
		// 刷新订单列表
		fragment.loadOrders();
		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(String... params) {
		return cancelOrder(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showCancelResult(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("正在取消订单...");
		super.onPreExecute();
	}

}
