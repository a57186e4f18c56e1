/*
 * Password-recovery screen. onCreate binds the views, loads a captcha with FetchRandCodeTask,
 * reloads it whenever the image is tapped, and gives close and submit to
 * FindPasswordClickListener. validateInput checks the two fields. requestPasswordReset posts them
 * and leaves any failure text in errorMessage. showSuccessDialog offers to open the mail client
 * for the given address.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.train.network.HttpSession;
import com.torvirex.util.StringUtils;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 找回密码：输入注册邮箱和验证码，服务器向该邮箱发送重设密码的邮件
 */
public class TrainFindPassword extends Activity {

	HttpSession session;
	EditText emailEdit;
	EditText captchaEdit;
	ImageView captchaImage;
	View closeButton;
	View submitButton;
	String errorMessage = "";

	/**
	 * 邮箱和验证码都须填写
	 */
	boolean validateInput() {
		String email = emailEdit.getText().toString();
		if (StringUtils.isEmpty(email)
				|| !StringUtils.matchesPattern(email, "^(\\w|\\.|-|\\+)+@(\\w|-)+(\\.(\\w|-)+)+$")) {
			ToastUtils.showToast(this, "请输入正确的邮箱", true);
			return false;
		}
		if (StringUtils.isEmpty(captchaEdit.getText().toString())) {
			ToastUtils.showToast(this, "请输入验证码", true);
			return false;
		}
		return true;
	}

	/**
	 * 请求重设密码：返回 10 邮件已发送，9 服务器消息（errorMessage）或请求失败
	 */
	int requestPasswordReset() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("email", emailEdit.getText().toString());
		params.put("randCode", captchaEdit.getText().toString());
		if (session.post("https://kyfw.12306.cn/otn/forgetPassword/findPasswordByEmail", params) == 1) {
			// A failed post is reported with the same code 9 as a server message, but with a fixed
			// timeout text.
			errorMessage = "网络连接超时";
			return 9;
		}
		// Reads the first string of the messages array from the raw text; the lazy match stops at
		// the first closing quote.
		Matcher m = Pattern.compile("\"messages\":\\[\"(.*?)\"").matcher(session.getResponse());
		if (m.find()) {
			errorMessage = m.group(1);
			return 9;
		}
		// Any reply without a messages string counts as success, even one that is not JSON.
		return 10;
	}

	void showSuccessDialog(String email) {
		new AlertDialog.Builder(this).setTitle("邮件已发送")
				.setMessage("重设密码的邮件已发送到 " + email + "，请登录邮箱查看")
				.setPositiveButton("去邮箱", new OpenMailClickListener(this, email))
				.setNegativeButton("关闭", new FindPasswordCancelDialogListener(this)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_find_password);
		session = HttpSession.getInstance(this);
		closeButton = findViewById(R.id.find_password_close);
		submitButton = findViewById(R.id.find_password_submit);
		emailEdit = (EditText) findViewById(R.id.email_name);
		captchaEdit = (EditText) findViewById(R.id.passcode_input);
		captchaImage = (ImageView) findViewById(R.id.passcode_img);
		FindPasswordClickListener listener = new FindPasswordClickListener(this);
		closeButton.setOnClickListener(listener);
		submitButton.setOnClickListener(listener);
		captchaImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new FetchRandCodeTask(TrainFindPassword.this, TrainFindPassword.this)
						.execute(new String[] { null, null, null });
			}
		});
		// Fetched at start so an image is already shown before the first submit.
		new FetchRandCodeTask(this, this).execute(new String[] { null, null, null });
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
