/*
 * Checks the registration and password-reset rules. Step one validates the name, password, voice
 * password and captcha locally, then asks the railway server in AccountRoutes about the name. Step
 * two validates the personal fields and fills the birthday from the ID number, and the reset
 * screen accepts only a registered email. Each screen that loads a captcha is idled after setup,
 * so lastCaptcha holds the code shown.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.torlavik.p00070.R;

import java.util.HashMap;

import stubs.railway.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class TrainAccountRulesTest {

	@Before
	public void setUp() throws Exception {
		AccountTesting.setUp();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Fills step one, checks it and says what the form check answered ("" when it passed). */
	private static String checkStepOne(TrainRegistOne one, String name, String password, String voice, String captcha) {
		one.userNameInput.setText(name);
		type(one, R.id.regist_user_password_input, password);
		type(one, R.id.regist_user_voice_password_input, voice);
		one.captchaInput.setText(captcha);
		// validateForm reports a failure only as a toast, so the toast text is the answer.
		return one.validateForm() ? "" : AccountTesting.lastToast();
	}

	@Test
	public void stepOneChecksNamePasswordVoicePasswordAndCaptcha() {
		TrainRegistOne one = Robolectric.buildActivity(TrainRegistOne.class).setup().get();
		AccountTesting.idle();
		// Each case breaks one rule with the rest valid. abcdefg, letters only, fails the
		// character rule, while ab1 passes it and fails the 6-30 length, so the character check
		// comes first.
		assertEquals("用户名由字母、数字和_组成,以字母开头", checkStepOne(one, "abcdefg", "pass2014", "123456", "1234"));
		assertEquals("用户名应为6-30字符", checkStepOne(one, "ab1", "pass2014", "123456", "1234"));
		assertEquals("密码不能与用户名相同", checkStepOne(one, "rider2015", "rider2015", "123456", "1234"));
		assertEquals("密码由字母、数字和下划线两种以上组成", checkStepOne(one, "rider2015", "abcdefgh", "123456", "1234"));
		assertEquals("语音查询密码只能为6位数字", checkStepOne(one, "rider2015", "pass2014", "12345a", "1234"));
		assertEquals("验证码长度为4位", checkStepOne(one, "rider2015", "pass2014", "123456", "123"));
		assertEquals("", checkStepOne(one, "rider2015", "pass2014", "123456", "1234"));
	}

	@Test
	public void userNameCheckAnswersTakenWrongCaptchaMaintenanceOrGoesOn() {
		TrainRegistOne one = Robolectric.buildActivity(TrainRegistOne.class).setup().get();
		AccountTesting.idle();
		// traveler01 already exists on the server, so the name check answers that it is taken.
		checkStepOne(one, "traveler01", "pass2014", "123456", AccountRoutes.lastCaptcha);
		one.submitText.performClick();
		AccountTesting.idle();
		assertEquals("该用户名已经占用", AccountTesting.lastToast());

		String shown = AccountRoutes.lastCaptcha;
		// Sending 1111 when 0000 is shown, and 0000 otherwise, guarantees a wrong code.
		checkStepOne(one, "rider2016", "pass2014", "123456", shown.equals("0000") ? "1111" : "0000");
		one.submitText.performClick();
		AccountTesting.idle();
		assertEquals("验证码输入错误", AccountTesting.lastToast());
		// A wrong captcha also clears the captcha input.
		assertEquals("", one.captchaInput.getText().toString());

		AccountRoutes.maintenance = true;
		checkStepOne(one, "rider2016", "pass2014", "123456", AccountRoutes.lastCaptcha);
		one.submitText.performClick();
		AccountTesting.idle();
		assertEquals("系统维护中，请于07:00以后再试", AccountTesting.lastToast());
		// A maintenance answer keeps the user on step one.
		assertNull(shadowOf(one).getNextStartedActivity());

		AccountRoutes.maintenance = false;
		// The form still holds the values from the maintenance attempt. Now the check passes and
		// opens step two for a result.
		one.submitText.performClick();
		AccountTesting.idle();
		Intent next = shadowOf(one).getNextStartedActivityForResult().intent;
		assertEquals(TrainRegistTwo.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void stepTwoChecksItsFieldsAndTakesTheBirthdayFromTheIdNumber() {
		// Step two needs the step-one map in submit_paras_1; an empty map is enough for checking
		// the form.
		Intent intent = new Intent().putExtra("submit_paras_1", new HashMap());
		TrainRegistTwo two = Robolectric.buildActivity(TrainRegistTwo.class, intent).setup().get();
		assertFalse(two.validateForm());
		// The name is checked first, so an empty form reports it.
		assertEquals("请输入姓名", AccountTesting.lastToast());
		type(two, R.id.name_edittext, "赵六");
		type(two, R.id.id_no_edittext, "310101200001017890");
		// The birthday fills only when the number passes the format check; both the number ending
		// 7890 and the one with a letter leave it empty.
		assertEquals("", two.birthText.getText().toString());
		type(two, R.id.id_no_edittext, "3101012000010178a3");
		assertEquals("", two.birthText.getText().toString());
		assertFalse(two.validateForm());
		assertEquals("二代身份证号码格式有误", AccountTesting.lastToast());

		type(two, R.id.id_no_edittext, "310101200001017893");
		// 2000-01-01 comes from the number's seventh to fourteenth digits, 20000101.
		assertEquals("2000-01-01", two.birthText.getText().toString());
		two.birthText.setText("2000-01-02");
		assertFalse(two.validateForm());
		// A birthday edited away from the number's date is refused.
		assertEquals("出生日期与证件号不符", AccountTesting.lastToast());
		two.birthText.setText("2000-01-01");
		two.emailEdit.setText("rider@mail");
		assertFalse(two.validateForm());
		assertEquals("邮箱格式错误", AccountTesting.lastToast());
		two.emailEdit.setText("rider@mail.example");
		type(two, R.id.mobile_no_edittext, "1381111222");
		assertFalse(two.validateForm());
		assertEquals("手机号格式错误", AccountTesting.lastToast());
		type(two, R.id.mobile_no_edittext, "13811112222");
		assertTrue(two.validateForm());

		two.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("level_position", 2));
		// The result for request 3 at position 2 shows the student fields, which must then be
		// filled.
		assertEquals(View.VISIBLE, two.findViewById(R.id.passenger_stu_layout).getVisibility());
		assertFalse(two.validateForm());
		assertEquals("请输入学校所在省份", AccountTesting.lastToast());

		// Position 3 for request 2 picks the ID type whose code is B. After that, the 1999
		// birthday no longer has to match the number.
		two.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("level_position", 3));
		two.birthText.setText("1999-09-09");
		// Position 0 for request 3 drops the school requirement, and the form passes with
		// passenger_type 1.
		two.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("level_position", 0));
		assertTrue(two.validateForm());
		HashMap sent = two.buildSubmitParams();
		assertEquals("1", sent.get("passenger_type"));
		assertEquals("B", sent.get("loginUserDTO.id_type_code"));
		assertEquals("M", sent.get("userDTO.sex_code"));
	}

	@Test
	public void findsAPasswordByTheRegisteredEmailOnly() {
		TrainFindPassword find = Robolectric.buildActivity(TrainFindPassword.class).setup().get();
		AccountTesting.idle();
		find.emailEdit.setText("nobody@mail.example");
		find.captchaEdit.setText(AccountRoutes.lastCaptcha);
		find.submitButton.performClick();
		AccountTesting.idle();
		// An email with no account is refused by the server with its own message.
		assertEquals("该邮箱未注册", AccountTesting.lastToast());

		find.emailEdit.setText("traveler01@mail.example");
		find.captchaEdit.setText(AccountRoutes.lastCaptcha);
		find.submitButton.performClick();
		AccountTesting.idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// For a registered email a dialog opens, and the server records a mail sent to that
		// address.
		assertTrue(AccountRoutes.mailsSent.contains("traveler01@mail.example"));
	}
}
