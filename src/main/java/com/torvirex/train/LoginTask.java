/*
 * Logs the user in to the ticketing server. onPreExecute shows a loading dialog. In the
 * background, loginRequest checks connectivity, posts the typed captcha for checking and scans the
 * reply for a maintenance notice; only if none is found does it call loginActivity.performLogin,
 * whose return value becomes status. showLoginResult maps status to a toast. Every failure except
 * no network or timeout starts a fresh CaptchaLoadTask. Success (10) writes the login flags, and
 * the credentials if asked, to prefs, sets result code 2 and finishes the activity.
 */
package com.torvirex.train;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录异步任务
 */
class LoginTask extends AsyncTask<String, String, String> {
	private Context context;
	/**
	 * The start value 99 matches no branch of showLoginResult, so a status that is never set only
	 * dismisses the dialog.
	 */
	private int status = 99;
	private LoadingDialog progressDialog;
	final TrainLogin loginActivity;

	/**
	 * 初始化
	 */
	public LoginTask(TrainLogin trainLogin, Context context) {
		this.loginActivity = trainLogin;
		this.context = context;
	}

	/**
	 * 登录：检查网络和验证码，遇“系统维护”时中止，否则发起登录请求
	 */
	protected String loginRequest(String... params) {
		if (!NetworkUtils.isNetworkAvailable(loginActivity)) {
			status = 0;
		} else {
			if (NetworkUtils.isNetworkAvailable(loginActivity)) {
				// 检查验证码是否正确
				HashMap<String, String> args = new HashMap<String, String>();
				// The captcha text the user typed is sent with a fixed rand value; a post result
				// of 1 counts as a timeout and ends the task.
				args.put("randCode", loginActivity.captchaEdit.getText()
						.toString());
				args.put("rand", "sjrand");
				if (loginActivity.session
						.post(
								"https://kyfw.12306.cn/otn/passcodeNew/checkRandCodeAnsyn",
								args) == 1) {
					status = 1;
					return null;
				}
				System.out.println("结果：" + loginActivity.session.getResponse());
				// Each time the maintenance phrase is found, status is set to 2. The message is
				// rebuilt from the phrase up to the first following '<', which is then dropped, so
				// a reply holding the phrase, then some text X, then "<br>" shows the phrase
				// followed by X.
				Matcher maintenanceMatcher = Pattern.compile("系统维护中")
						.matcher(loginActivity.session.getResponse());
				while (maintenanceMatcher.find()) {
					// Reset to empty first; if no '<' follows the phrase, the toast then shows an
					// empty text instead of an earlier message.
					loginActivity.maintenanceMessage = "";
					Matcher maintenanceTextMatcher = Pattern.compile("系统维护中.*?\\<")
							.matcher(loginActivity.session.getResponse());
					if (maintenanceTextMatcher.find())
						loginActivity.maintenanceMessage = maintenanceTextMatcher.group().replaceFirst(
								"\\<", "");
					status = 2;
				}
				// performLogin runs only when no maintenance notice was found; of its return
				// values, 6, 7, 8 and 10 have their own branches below.
				if (status != 2)
					status = loginActivity.performLogin();
				return null;
			} else {
				status = 1;
			}
		}
		return null;
	}

	/**
	 * 登录结果提示
	 */
	protected void showLoginResult(String result) {
		if (status == 0) {
			// 网络未连接
			Toast.makeText(loginActivity, "您的设备 没有连接网络", Toast.LENGTH_SHORT)
					.show();
		} else if (status == 1) {
			// 登录超时
			Toast.makeText(loginActivity, "登录超时，请稍后重新尝试", Toast.LENGTH_LONG)
					.show();
		} else if (status == 2) {
			// 12306系统维护中
			Toast.makeText(loginActivity, loginActivity.maintenanceMessage, Toast.LENGTH_LONG).show();
			new CaptchaLoadTask(loginActivity, context).execute(null, null, null);
		} else if (status == 6) {
			// 验证码不正确
			Toast.makeText(loginActivity, "验证码解析错误", Toast.LENGTH_SHORT).show();
			new CaptchaLoadTask(loginActivity, context).execute(null, null, null);
		} else if (status == 7) {
			// 登录出现异常
			Toast.makeText(loginActivity, loginActivity.errorMessage, Toast.LENGTH_SHORT)
					.show();
			new CaptchaLoadTask(loginActivity, context).execute(null, null, null);
		} else if (status == 8) {
			// 登录出现异常
			Toast.makeText(loginActivity, "登录发生异常，请重新尝试", Toast.LENGTH_SHORT)
					.show();
			new CaptchaLoadTask(loginActivity, context).execute(null, null, null);
		} else if (status == 10) {
			// 登录成功
			loginActivity.prefs.putBoolean("isLogin", true);
			loginActivity.prefs.putString("username", loginActivity.accountName);
			// 标记并保存用户名和密码
			if (loginActivity.rememberCheckBox.isChecked()) {
				loginActivity.prefs.putBoolean("saveUserPassword", true);
				loginActivity.prefs.putString("train_un", loginActivity.usernameEdit.getText()
						.toString());
				loginActivity.prefs.putString("train_ps", loginActivity.passwordEdit.getText()
						.toString());
			} else {
				loginActivity.prefs.putBoolean("saveUserPassword", false);
			}
			// Result code 2 with an empty intent reports the successful login to the caller before
			// the activity closes.
			loginActivity.setResult(2, new Intent());
			loginActivity.finish();
		}
		progressDialog.dismissDialog();
		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(String... params) {
		return loginRequest(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showLoginResult(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("正在登录中...");
		super.onPreExecute();
	}

}
