/*
 * Submits the ticket order on a worker thread behind a progress dialog and reports the code
 * returned by confirm.submitOrder. showSubmitResult dismisses the dialog first, then shows one
 * toast for the code. It always ends by starting a new CaptchaTask, so every attempt is followed
 * by a fresh captcha and a cleared code input.
 */
package com.torvirex.train;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

class SubmitOrderTask extends AsyncTask {
    private ProgressDialog progressDialog;
    final TrainConfirm confirm;
    private int resultCode = 99;

    SubmitOrderTask(TrainConfirm confirm) {
	this.confirm = confirm;
    }

    @Override
    protected Object doInBackground(Object... params) {
	return submitOrder((String[]) params);
    }

    @Override
    protected void onPreExecute() {
	// The dialog is indeterminate and not cancelable, so it stays up until showSubmitResult
	// dismisses it.
	progressDialog = ProgressDialog.show(confirm, "", "提交订票请求中...", true,
		false);
	super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object obj) {
	showSubmitResult((String) obj);
    }

    protected String submitOrder(String... params) {
	// The outcome travels back through resultCode, not through the returned value.
	resultCode = confirm.submitOrder();
	return null;
    }

    /**
     * Code 6 shows queueCount only when it is above zero. Code 10 adds waitCount unless it is
     * null or "0". Any other code, including the initial 99, falls to the generic message.
     */
    protected void showSubmitResult(String result) {
	progressDialog.dismiss();
	System.out.println("BBBBBBBBBBBBBBB: returnCode: " + this.resultCode);

	if (this.resultCode == 0) {
	    Toast.makeText(confirm, "网络未连接", Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 1) {
	    Toast.makeText(confirm, "网络连接超时", Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 2) {
	    Toast.makeText(confirm, "未成功获得验证码图片", Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 3) {
	    Toast.makeText(confirm, "解析验证码失败", Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 4) {
	    // Code 4 shows the message stored in confirm.errorMessage.
	    Toast.makeText(confirm, confirm.errorMessage, Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 5) {
	    Toast.makeText(confirm, "请重新尝试!((err: No.5))",
		    Toast.LENGTH_SHORT).show();
	} else if (this.resultCode == 6) {
	    // Example: a queueCount of 3 shows the queue message with 3 in it, while 0 or less shows
	    // the no-tickets message.
	    if (confirm.queueCount > 0) {
		Toast.makeText(confirm, "订票失败，当前排队人数：" + confirm.queueCount
			+ "人", Toast.LENGTH_SHORT).show();
	    } else {
		Toast.makeText(confirm, "订票失败，无余票或余票已被锁定",
			Toast.LENGTH_SHORT).show();
	    }
	} else if (this.resultCode == 11) {
	    Toast.makeText(confirm, "已经提交", Toast.LENGTH_SHORT).show();
	} else if (this.resultCode == 10) {
	    String message;
	    if (confirm.waitCount != null && !confirm.waitCount.equals("0")) {
		message = "排队人数：" + confirm.waitCount + "\n已提交，查看未支付订单";
	    } else {
		message = "已提交，查看未支付订单";
	    }
	    // Code 10 is the only code that uses LENGTH_LONG.
	    Toast.makeText(confirm, message, Toast.LENGTH_LONG).show();
	} else {
	    Toast.makeText(confirm, "系统异常", Toast.LENGTH_SHORT).show();
	}

	// A new captcha is requested after every code, including success.
	new CaptchaTask(confirm, confirm).execute(new String[] { null, null,
		null });
	super.onPostExecute(result);
    }
}
