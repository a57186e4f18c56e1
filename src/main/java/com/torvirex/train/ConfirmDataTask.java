/*
 * Runs TrainConfirm.loadDetails on a worker thread. Back on the main thread it shows a toast for
 * some status codes and then always calls showDetails.
 */
package com.torvirex.train;

import android.os.AsyncTask;
import android.widget.Toast;

/**
 * 确认订单页的数据加载异步任务：席位余票和常用联系人
 */
class ConfirmDataTask extends AsyncTask<Void, Void, Integer> {
	final TrainConfirm confirm;

	ConfirmDataTask(TrainConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return confirm.loadDetails();
	}

	@Override
	protected void onPostExecute(Integer status) {
		// Status 0 and status 1 get fixed messages, and 7 shows the screen's errorMessage. Any
		// other code shows the details with no toast.
		if (status == 0) {
			Toast.makeText(confirm, "网络未连接", Toast.LENGTH_SHORT).show();
		} else if (status == 1) {
			Toast.makeText(confirm, "网络连接超时", Toast.LENGTH_SHORT).show();
		} else if (status == 7) {
			Toast.makeText(confirm, confirm.errorMessage, Toast.LENGTH_SHORT).show();
		}
		confirm.showDetails();
	}
}
