/*
 * Holds steps shared by the account and order tests: a fresh start with AsyncTasks run on the
 * calling thread, reading the latest toast, and logging a new account in. Logging in adds the
 * account to AccountRoutes. It then uses the app's HttpSession to load the login page, ask for a
 * captcha and post the form with the code the server last issued.
 */
package com.torvirex.train;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.network.HttpSession;

import java.util.HashMap;

import stubs.railway.AccountRoutes;

/** Shared steps of the account and order tests: the railway server, tasks run in line, toasts. */
class AccountTesting {

	/** A fresh start (TrainTests.reset) and every AsyncTask's background part run in line. */
	static void setUp() throws Exception {
		TrainTests.reset();
		// Runnable::run makes each background part finish inside execute, so only its main-thread
		// result is left for idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Runs what the main thread has queued (task results, and the tasks those start). */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastToast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		// A toast with its own view shows its text in a TextView inside that view; otherwise the
		// plain toast text is read.
		if (toast.getView() != null) {
			return ((TextView) toast.getView().findViewById(2131361819)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** A new account on the server, with its holder as its one contact, logged in on the app's session. */
	static void logInNewAccount(Context context, String user) {
		AccountRoutes.Account account = new AccountRoutes.Account();
		account.user = user;
		account.password = "pass" + user;
		account.email = user + "@mail.example";
		account.contacts.add(new String[] { "周" + user, "1", "110101199003071233", "13800001234" });
		AccountRoutes.accounts.put(user, account);
		HttpSession session = HttpSession.getInstance(context);
		session.get("https://kyfw.12306.cn/otn/login/init");
		session.requestCaptcha(0);
		HashMap<String, String> form = new HashMap<String, String>();
		form.put("loginUserDTO.user_name", user);
		form.put("userDTO.password", account.password);
		form.put("randCode", AccountRoutes.lastCaptcha);
		session.post("https://kyfw.12306.cn/otn/login/loginAysnSuggest", form);
		// The app is also marked as logged in, through the same isLogin flag that a successful
		// login on the login screen stores.
		new PrefsHelper(context).putBoolean("isLogin", true);
	}
}
