/*
 * Checks logging in, failed logins, logging out and registration through the app's screens,
 * against the railway server in AccountRoutes. A login posts the typed name, password and captcha.
 * Success sets result code 2, stores isLogin and the name in PrefsHelper, and leaves the server
 * session logged in, which serverLoggedIn asks the server about.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlavik.p00070.R;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.network.HttpSession;

import java.util.HashMap;

import stubs.railway.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class TrainAccountTest {

	@Before
	public void setUp() throws Exception {
		AccountTesting.setUp();
	}

	private static TrainLogin openLogin() {
		TrainLogin login = Robolectric.buildActivity(TrainLogin.class).setup().get();
		// Idling lets the captcha load, so AccountRoutes.lastCaptcha holds the code on screen.
		AccountTesting.idle();
		return login;
	}

	private static void logIn(TrainLogin login, String user, String password, String captcha) {
		login.usernameEdit.setText(user);
		login.passwordEdit.setText(password);
		login.captchaEdit.setText(captcha);
		login.loginButton.performClick();
		// Runs the login request's result on the main thread before anything is checked.
		AccountTesting.idle();
	}

	private static boolean serverLoggedIn(Context context) {
		HttpSession session = HttpSession.getInstance(context);
		session.post("https://kyfw.12306.cn/otn/login/checkUser", new HashMap());
		// The server answers with a JSON flag; true means this session is logged in.
		return session.getResponse().contains("\"flag\":true");
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void logsInFromTheSearchScreenWithTheCaptchaReadOffTheImageAndLogsOut() {
		TrainSearch search = Robolectric.buildActivity(TrainSearch.class).setup().get();
		AccountTesting.idle();
		search.findViewById(R.id.login_label).performClick();
		// The login label opens TrainLogin for a result, and that same intent starts the login
		// screen here.
		Intent opened = shadowOf(search).getNextStartedActivityForResult().intent;
		TrainLogin login = Robolectric.buildActivity(TrainLogin.class, opened).setup().get();
		AccountTesting.idle();
		assertNotNull(login.captchaImage.getDrawable());
		// Remember is checked, so a later login screen starts with the name already filled in.
		login.rememberCheckBox.setChecked(true);
		logIn(login, "traveler01", "pass2013", AccountRoutes.lastCaptcha);

		assertEquals(2, shadowOf(login).getResultCode());
		assertTrue(login.isFinishing());
		PrefsHelper prefs = new PrefsHelper(login);
		assertTrue(prefs.getBoolean("isLogin", false));
		assertEquals("traveler01", prefs.getString("username"));
		assertTrue(serverLoggedIn(login));
		assertEquals("traveler01", openLogin().usernameEdit.getText().toString());
		// Handing the login result back to the search screen makes it show the logout label.
		shadowOf(search).receiveResult(opened, 2, shadowOf(login).getResultIntent());
		assertEquals(View.VISIBLE, search.findViewById(R.id.loginout_label).getVisibility());

		search.findViewById(R.id.loginout_label).performClick();
		// Logging out ends the server session as well as clearing the app's flag.
		assertFalse(serverLoggedIn(login));
		assertFalse(prefs.getBoolean("isLogin", false));
		assertEquals(View.VISIBLE, search.findViewById(R.id.login_label).getVisibility());
	}

	@Test
	public void eachFailedLoginGivesItsMessageAndWrongAnswersANewCaptcha() {
		TrainLogin login = openLogin();
		String shown = AccountRoutes.lastCaptcha;
		// A code other than the one shown gives the captcha error, a new captcha and an emptied
		// input.
		logIn(login, "traveler01", "pass2013", shown.equals("0000") ? "1111" : "0000");
		assertEquals("验证码解析错误", AccountTesting.lastToast());
		assertNotSame(shown, AccountRoutes.lastCaptcha);
		assertEquals("", login.captchaEdit.getText().toString());

		shown = AccountRoutes.lastCaptcha;
		logIn(login, "traveler01", "wrong2013", shown);
		assertEquals("密码输入错误。如果输错次数超过4次，用户将被锁定。", AccountTesting.lastToast());
		assertNotSame(shown, AccountRoutes.lastCaptcha);

		// With the maintenance flag on, the server refuses even a correct login, and a new captcha
		// is shown again.
		AccountRoutes.maintenance = true;
		shown = AccountRoutes.lastCaptcha;
		logIn(login, "traveler01", "pass2013", shown);
		assertEquals("系统维护中，请于07:00以后再试", AccountTesting.lastToast());
		assertNotSame(shown, AccountRoutes.lastCaptcha);

		// With no active network, the network message is the last toast, the screen stays open and
		// no login is stored.
		shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		logIn(login, "traveler01", "pass2013", AccountRoutes.lastCaptcha);
		assertEquals("您的设备 没有连接网络", AccountTesting.lastToast());
		assertFalse(login.isFinishing());
		assertFalse(new PrefsHelper(login).getBoolean("isLogin", false));
	}

	@Test
	public void registersThroughBothStepsAndHandsTheAccountToLogin() {
		TrainLogin login = openLogin();
		// Kept so the test can show later that the login screen replaced its captcha.
		Drawable shownBefore = login.captchaImage.getDrawable();
		TrainRegistOne one = Robolectric.buildActivity(TrainRegistOne.class).setup().get();
		AccountTesting.idle();
		one.userNameInput.setText("rider2014");
		type(one, R.id.regist_user_password_input, "pass2014");
		type(one, R.id.regist_user_voice_password_input, "123456");
		one.captchaInput.setText(AccountRoutes.lastCaptcha);
		one.submitText.performClick();
		AccountTesting.idle();
		Intent next = shadowOf(one).getNextStartedActivityForResult().intent;
		// Step one passes its form to step two in submit_paras_1.
		assertEquals("rider2014", ((HashMap) next.getSerializableExtra("submit_paras_1")).get("loginUserDTO.user_name"));

		TrainRegistTwo two = Robolectric.buildActivity(TrainRegistTwo.class, next).setup().get();
		type(two, R.id.name_edittext, "赵六");
		type(two, R.id.id_no_edittext, "310101200001017893");
		assertEquals("2000-01-01", two.birthText.getText().toString());
		two.emailEdit.setText("rider2014@mail.example");
		type(two, R.id.mobile_no_edittext, "13811112222");
		two.submitText.performClick();
		AccountTesting.idle();
		assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
		Intent account = shadowOf(two).getResultIntent();
		// The account created holds step one's password, so step two's submit carries the fields
		// of both steps.
		assertEquals("pass2014", AccountRoutes.accounts.get("rider2014").password);

		// The account result goes back through step one, which passes it on with RESULT_OK to the
		// login screen as request 1.
		shadowOf(one).receiveResult(next, Activity.RESULT_OK, account);
		assertEquals(Activity.RESULT_OK, shadowOf(one).getResultCode());
		login.onActivityResult(1, Activity.RESULT_OK, shadowOf(one).getResultIntent());
		assertEquals("rider2014", login.usernameEdit.getText().toString());
		// The login screen fills in the new name and shows a dialog.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// the login screen shows a new captcha, and its code logs the new account in
		AccountTesting.idle();
		assertNotSame(shownBefore, login.captchaImage.getDrawable());
		logIn(login, "rider2014", "pass2014", AccountRoutes.lastCaptcha);
		assertEquals(2, shadowOf(login).getResultCode());
	}
}
