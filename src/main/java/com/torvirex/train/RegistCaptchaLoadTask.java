/*
 * Loads a registration captcha image while a progress dialog is shown. The worker step checks the
 * network, makes two requests through the activity's session, reads the image bytes and decodes
 * them, and records the outcome in resultCode. On the main thread showResult clears the captcha
 * input, shows a toast or the image according to resultCode, and dismisses the dialog.
 */
package com.torvirex.train;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.torvirex.train.util.BitmapUtil;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

class RegistCaptchaLoadTask extends AsyncTask<String, Void, String> {

	private LoadingDialog progressDialog;
	final TrainRegistOne activity;
	private Context context;
	private Bitmap captchaBitmap;
	/**
	 * Outcome codes: 0 means no network, 1 means a session call returned 1, 2 means no image
	 * bytes, and 10 means the image was decoded. The starting value 99 matches no branch in
	 * showResult.
	 */
	private int resultCode = 99;
	
	public RegistCaptchaLoadTask(TrainRegistOne ac, Context c) {
		activity = ac;
		context = c;
	}
	
	/**
	 * The checks run in order and stop at the first failure, so the captcha is requested only
	 * after the first request succeeds.
	 */
	protected String loadCaptcha(String... val) {
		
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			
			resultCode = 0;
		} else if (activity.session.get("https://kyfw.12306.cn/otn/regist/init") == 1) {
			
			resultCode = 1;
		} else if (activity.session.requestCaptcha(2) == 1) {
			
			resultCode = 1;
		} else {
			byte[] data = activity.session.getCaptchaBytes();
			
			if (data.length == 0) {
				resultCode = 2;
			} else {
				captchaBitmap = BitmapUtil.decodeBitmap(data);
				resultCode = 10;
			}
		}
		return null;
	}

	protected void showResult(String res) {

		// Cleared on every outcome, so a typed answer never stays next to a new or failed image.
		activity.captchaInput.setText("");
		if (resultCode == 0) {
			ToastUtils.showToast(activity, "网络未连接", true);
		} else if (resultCode == 1) {
			ToastUtils.showToast(activity, "网络连接超时", true);
		} else if (resultCode == 2) {
			ToastUtils.showToast(activity, "未成功获取验证码", true);
		} else if (resultCode == 10) {
			activity.captchaImage.setImageBitmap(captchaBitmap);
		}
		// Dismissed on every path, so the dialog never stays up.
		progressDialog.dismissDialog();
		super.onPostExecute(res);
	}
	
	@Override
	protected String doInBackground(String... val) {
		return loadCaptcha(val);
	}
	
	@Override
	protected void onPostExecute(String res) {
		showResult(res);
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("正在获取验证码...");
		super.onPreExecute();
	}
}
