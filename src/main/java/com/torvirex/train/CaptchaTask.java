/*
 * Fetches a captcha image on a worker thread and shows it on the confirm screen, or shows a toast
 * naming why the fetch failed. onPreExecute shows a loading dialog on the UI thread.
 * doInBackground runs loadCaptcha, which leaves its outcome in resultCode and the decoded image in
 * bitmap. onPostExecute then calls showCaptchaResult, which reads those two fields, clears the
 * code input and dismisses the dialog. The value passed between the steps is always null, so the
 * fields carry the result.
 */
package com.torvirex.train;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torvirex.train.util.BitmapUtil;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;

class CaptchaTask extends AsyncTask {
    private Bitmap bitmap;
    private LoadingDialog dialog;
    final TrainConfirm confirm;
    /**
     * Starts at 99, which matches none of the branches in showCaptchaResult; each branch of
     * loadCaptcha overwrites it.
     */
    private int resultCode = 99;
    private Context context;

    public CaptchaTask(TrainConfirm confirm, Context context) {
	this.confirm = confirm;
	this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
	// The cast holds because callers pass a String[] to execute, and that array arrives here as
	// the varargs array itself.
	return loadCaptcha((String[]) params);
    }

    @Override
    protected void onPreExecute() {
	dialog = new LoadingDialog(context);
	dialog.showMessage("正在获取验证码...");
	super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object obj) {
	showCaptchaResult((String) obj);
    }

    /**
     * Codes: 0 for no network, 1 when the page or captcha request returns 1, 2 for an empty image,
     * 10 once decoded. Each later step runs only if the earlier ones passed.
     */
    protected String loadCaptcha(String... params) {
	if (!NetworkUtils.isNetworkAvailable(confirm)) {
	    resultCode = 0;
	} else if (confirm.confirmSession.get("https://kyfw.12306.cn/otn/login/init") == 1) {
	    resultCode = 1;
	} else if (confirm.confirmSession.requestCaptcha(1) == 1) {
	    resultCode = 1;
	} else {
	    byte[] imageData = confirm.confirmSession.getCaptchaBytes();
	    if (imageData.length == 0) {
		resultCode = 2;
	    } else {
		this.bitmap = BitmapUtil.decodeBitmap(imageData);
		resultCode = 10;
	    }
	}

	return null;
    }

    protected void showCaptchaResult(String result) {
	// The input is cleared before any outcome is shown, so text typed for the old image never
	// stays next to a new one.
	confirm.randCodeInput.setText("");
	if (this.resultCode == 0) {
	    Toast.makeText(confirm, "网络未连接", Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 1) {
	    Toast.makeText(confirm, "网络连接超时", Toast.LENGTH_SHORT)
		    .show();
	} else if (this.resultCode == 2) {
	    Toast.makeText(confirm, "未成功获取验证码", Toast.LENGTH_SHORT)
		    .show();
	} else if (resultCode == 10) {
	    confirm.randCodeImage.setImageBitmap(bitmap);
	}
	// The dialog is dismissed after every code, including 99 and the failure codes.
	dialog.dismissDialog();
	super.onPostExecute(result);
    }
}
