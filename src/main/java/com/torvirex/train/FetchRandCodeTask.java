/*
 * Loads a new captcha image for the password-reset screen in the background. It first requests the
 * reset page through the activity's session, then fetches the captcha and decodes the bytes into a
 * bitmap. The outcome travels from doInBackground to onPostExecute through the status and
 * captchaBitmap fields, not through the return value. The UI step clears the code field, shows a
 * toast or the image, and dismisses the loading dialog.
 */
package com.torvirex.train;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.torvirex.train.util.BitmapUtil;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

// fetches the captcha image
class FetchRandCodeTask extends AsyncTask {
	final TrainFindPassword passwordActivity;
	private Context context;
	private Bitmap captchaBitmap;
	/**
	 * 99 means no branch has run yet. showResult has no case for it, so the only effect is that
	 * the dialog closes.
	 */
	private int status = 99;
	private LoadingDialog progressDialog;
	public FetchRandCodeTask(TrainFindPassword aPasswordActivity, Context aContext) {
		passwordActivity = aPasswordActivity;
		context = aContext;
	}

	/**
	 * Sets status 0 for no network, 1 when either the page request or the captcha request returns 1, 2
	 * for empty image bytes, 10 with a decoded bitmap. Always returns null.
	 */
	protected String fetchCaptcha(String... args) {
		// no network
		if(!NetworkUtils.isNetworkAvailable(passwordActivity)){
			status = 0;
		}else if (passwordActivity.session.get("https://kyfw.12306.cn/otn/forgetPassword/initforgetMyPassword") == 1)
			// timeout
			status = 1;
		else if (passwordActivity.session.requestCaptcha(3) == 1) {
			status = 1;
		} else {
			byte[] b = passwordActivity.session.getCaptchaBytes();
			// An empty array means the session got no image. This is reported as status 2 instead
			// of being decoded.
			if (b.length == 0) {
				status = 2;
			} else {
				captchaBitmap = BitmapUtil.decodeBitmap(b);
				status = 10;
				}
			}
		
		return null;
	}

	protected void showResult(String msg) {
		// The box is cleared for every status, so an old code is never left beside a new image.
		passwordActivity.captchaEdit.setText("");
		if(status==0){
			ToastUtils.showToast(passwordActivity,"\u7f51\u7edc\u672a\u8fde\u63a5", true);
		}else if (status == 1)
			ToastUtils.showToast(passwordActivity,"\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6", true);
		else if (status == 2) {
			ToastUtils.showToast(passwordActivity, "\u672a\u6210\u529f\u83b7\u53d6\u9a8c\u8bc1\u7801", true);
		}else if (status == 10)
			passwordActivity.captchaImage.setImageBitmap(captchaBitmap);
		progressDialog.dismissDialog();
		super.onPostExecute(msg);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchCaptcha((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((String)result);
	}

	@Override
	protected void onPreExecute() {
		// show the progress dialog
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("\u6b63\u5728\u83b7\u53d6\u9a8c\u8bc1\u7801...");
		super.onPreExecute();
	}
	
	
}
