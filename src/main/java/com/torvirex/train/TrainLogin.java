/*
 * Login screen. onCreate fills in stored credentials when saveUserPassword is set, binds one
 * LoginClickListener to every button and loads a captcha with CaptchaLoadTask. startLogin checks
 * the fields and starts LoginTask. performLogin first reads the captcha check result from the
 * session, then posts the credentials and sorts the reply into a code. onActivityResult handles
 * the registration result.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.network.HttpSession;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 12306帐户登录：验证码、帐号、密码，登录成功返回结果码2
 */
public class TrainLogin extends Activity {

	/**
	 * performLogin reads this session's current response as the captcha check result, so that
	 * check must be the last request sent before it.
	 */
	HttpSession session;
	PrefsHelper prefs;

	EditText usernameEdit;
	EditText passwordEdit;
	EditText captchaEdit;
	ImageView captchaImage;
	CheckBox rememberCheckBox;
	View loginButton;
	View closeButton;
	View registerLink;
	View forgotPasswordLink;

	/**
	 * Holds the trimmed user name from the latest performLogin call.
	 */
	String accountName;
	String maintenanceMessage = "";
	String errorMessage = "";

	private void initViews() {
		closeButton = findViewById(R.id.login_close);
		usernameEdit = (EditText) findViewById(R.id.login_account);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		captchaEdit = (EditText) findViewById(R.id.passcode_img_input);
		captchaImage = (ImageView) findViewById(R.id.passcode_img);
		rememberCheckBox = (CheckBox) findViewById(R.id.login_save_user);
		loginButton = findViewById(R.id.login_submit);
		registerLink = findViewById(R.id.to_regist_btn);
		forgotPasswordLink = findViewById(R.id.to_forget_password_btn);
	}

	private void bindListeners() {
		LoginClickListener listener = new LoginClickListener(this);
		captchaImage.setOnClickListener(listener);
		loginButton.setOnClickListener(listener);
		closeButton.setOnClickListener(listener);
		registerLink.setOnClickListener(listener);
		forgotPasswordLink.setOnClickListener(listener);
	}

	/**
	 * 检查输入后开始登录
	 */
	void startLogin() {
		// User name and captcha are trimmed before the empty check, but the password is not, so a
		// password of spaces passes.
		if (usernameEdit.getText().toString().trim().equals("")) {
			ToastUtils.showToast(this, "请输入用户名", true);
		} else if (passwordEdit.getText().toString().equals("")) {
			ToastUtils.showToast(this, "请输入密码", true);
		} else if (captchaEdit.getText().toString().trim().equals("")) {
			ToastUtils.showToast(this, "请输入验证码", true);
		} else {
			new LoginTask(this, this).execute(null, null, null);
		}
	}

	/**
	 * 在验证码检查之后发送帐号和密码。返回 1 请求失败，6 验证码错误，7 服务器消息（errorMessage），
	 * 8 无法识别的应答，10 登录成功
	 */
	int performLogin() {
		// The captcha result is the raw text test for "data":"N"; only that reply returns 6,
		// before any credentials are sent.
		if (Pattern.compile("\"data\":\"N\"").matcher(session.getResponse()).find()) {
			return 6;
		}
		accountName = usernameEdit.getText().toString().trim();
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("loginUserDTO.user_name", accountName);
		args.put("userDTO.password", passwordEdit.getText().toString());
		args.put("randCode", captchaEdit.getText().toString());
		if (session.post("https://kyfw.12306.cn/otn/login/loginAysnSuggest", args) == 1) {
			return 1;
		}
		String text = session.getResponse();
		// A server message takes priority, so a reply with both a message and loginCheck Y returns
		// 7.
		Matcher m = Pattern.compile("\"messages\":\\[\"(.*?)\"").matcher(text);
		if (m.find()) {
			errorMessage = m.group(1);
			return 7;
		}
		if (Pattern.compile("\"loginCheck\":\"Y\"").matcher(text).find()) {
			return 10;
		}
		// A reply with neither a message nor loginCheck Y returns 8.
		return 8;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK with data fills the form. A new captcha is then loaded so the new
		// account can log in straight away.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			// 注册成功：填入新帐号，并提示去邮箱激活
			usernameEdit.setText(data.getStringExtra("username"));
			passwordEdit.setText(data.getStringExtra("password"));
			String email = data.getStringExtra("email");
			new AlertDialog.Builder(this).setTitle("注册成功")
					.setMessage("激活邮件已发送到 " + email + "，请登录邮箱激活帐户")
					.setPositiveButton("去邮箱", new MailLinkClickListener(this, email))
					.setNegativeButton("关闭", new DismissDialogListener(this)).show();
			new CaptchaLoadTask(this, this).execute(null, null, null);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_login);
		session = HttpSession.getInstance(this);
		prefs = new PrefsHelper(this);
		initViews();
		// The stored user name and password are read from the train_un and train_ps keys.
		if (prefs.getBoolean("saveUserPassword", false)) {
			rememberCheckBox.setChecked(true);
			usernameEdit.setText(prefs.getString("train_un"));
			passwordEdit.setText(prefs.getString("train_ps"));
		}
		bindListeners();
		new CaptchaLoadTask(this, this).execute(null, null, null);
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
