/*
 * Fetches a login captcha image and shows it on the login screen. In the background it checks
 * connectivity, opens the login page on the activity's session, then requests the captcha bytes
 * and decodes them. The result is kept in status: 0 for no network, 1 for a failed request, 2 for
 * empty data and 10 for a ready bitmap. On the main thread showCaptcha clears the typed captcha,
 * shows the matching toast or the image, and dismisses the dialog that onPreExecute showed.
 */
package com.torvirex.train;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torvirex.train.util.BitmapUtil;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;

/**
 * 验证码加载异步任务，请求验证码
 */
class CaptchaLoadTask extends AsyncTask<String, String, String> {
	private Context context;
	/**
	 * The start value 99 matches no branch in showCaptcha, so if it is never overwritten only the
	 * dialog is dismissed.
	 */
	private int status = 99;
	private LoadingDialog progressDialog;
	private Bitmap captchaBitmap;
	final TrainLogin loginActivity;

	/**
	 * 初始化
	 */
	public CaptchaLoadTask(TrainLogin loginActivity, Context context) {
		this.loginActivity = loginActivity;
		this.context = context;
	}

	/**
	 * 12306服务器验证码请求
	 */
	protected String loadCaptcha(String... params) {
		// 检查是否存在网络
		if (!NetworkUtils.isNetworkAvailable(loginActivity)) {
			status = 0;
		} else {
			// 访问12306网站登录首页
			if (loginActivity.session
					.get("https://kyfw.12306.cn/otn/login/init") == 1) {
				status = 1;
				return null;
			}
			// 拉取验证码图片
			if (loginActivity.session.requestCaptcha(0) == 1) {
				status = 1;
			} else {
				// 解析图片数据
				byte[] result = loginActivity.session.getCaptchaBytes();
				// An empty byte array is reported as status 2 instead of being passed to the
				// decoder.
				if (result.length == 0) {
					status = 2;
				} else {
					captchaBitmap = BitmapUtil.decodeBitmap(result);
					status = 10;
				}
			}
		}
		return null;
	}

	/**
	 * 显示验证码
	 */
	protected void showCaptcha(String result) {
		// Cleared on every outcome, so text typed for an earlier image never stays behind.
		loginActivity.captchaEdit.setText("");
		if (status == 0) {
			// 网络错误
			Toast.makeText(loginActivity, "网络未连接", Toast.LENGTH_SHORT).show();
		} else if (status == 1) {
			// 网络连接错误
			Toast.makeText(loginActivity, "网络连接超时", Toast.LENGTH_SHORT).show();
		} else if (status == 2) {
			// 验证码数据为空
			Toast.makeText(loginActivity, "未成功获取验证码", Toast.LENGTH_SHORT).show();
		} else if (status == 10) {
			// 显示登录验证码
			loginActivity.captchaImage.setImageBitmap(captchaBitmap);
		}
		progressDialog.dismissDialog();
		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(String... params) {
		return loadCaptcha(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showCaptcha(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("正在获取验证码...");
		super.onPreExecute();
	}

}
