/*
 * Sets up each Robolectric test on a fresh footing. reset clears the JVM-wide location properties,
 * gives the app a signing certificate and stores the guard values, then nulls the DAOs' static
 * database fields and starts the railway server. Nulling those fields makes the DAOs open this
 * test's files rather than the last test's. toast reads the text of the newest toast, and waitFor
 * keeps the main looper running until a condition holds or about ten seconds have passed.
 */
package com.torvirex.train;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.torlavik.p00070.R;

import com.torvirex.train.dao.ConfigDao;
import com.torvirex.train.dao.PassengerDao;
import com.torvirex.train.dao.SchoolDao;
import com.torvirex.train.dao.SchoolProvinceDao;
import com.torvirex.train.dao.StationNameDao;

import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import stubs.railway.AccountRoutes;
import stubs.railway.RailwayServer;

/** Test helpers: a fresh start for the app's static database handles, the railway server, waiting for tasks. */
public final class TrainTests {

	/**
	 * Each test has its own app data; the DAOs' static handles would point at the last test's files.
	 * The licence values are stored as the splash screen stores them, so screens start behind it.
	 */
	static void reset() throws Exception {
		// This runs first, so the location properties and stored guard values are in place before
		// the DAOs and the server are touched.
		startBehindLicence(RuntimeEnvironment.getApplication());
		StationNameDao.database = null;
		ConfigDao.database = null;
		SchoolDao.database = null;
		SchoolProvinceDao.database = null;
		PassengerDao.database = null;
		RailwayServer.start();
		// maintenance is a static flag, so a value an earlier test set would otherwise carry into
		// this one.
		AccountRoutes.maintenance = false;
	}

	/** What each test starts from: no location set, and the licence values stored as the splash stores them. */
	public static void startBehindLicence(Context app) {
		// System properties live for the whole JVM, so a location one test set would remain for
		// the next unless it is cleared here.
		for (String key : new String[] { "location.city", "location.latitude", "location.longitude", "location.address" }) {
			System.clearProperty(key);
		}
		// sign runs before the guards are built, so the package info already has a certificate
		// when SignatureGuard stores its value.
		sign(app);
		new SignatureGuard(app).storeSignature();
		new KeyGuard(app).saveKeys();
		new AppKeyGuard(app).storeAppKey();
	}

	/** The host's part: an installed app has a signing certificate (a made-up one here). */
	public static void sign(Context app) {
		// This replaces the signatures array on the package info that the shadow package manager
		// holds for this app's package.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("0123456789abcdef") };
	}

	/** The text of the latest toast (the app's toasts carry their own view). */
	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// This gives null when no toast has been shown yet.
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_dsdmap_text1)).getText().toString();
	}

	/** Waits until the running task has dismissed its loading dialog (it does so when done). */
	static void waitForTask() throws Exception {
		// A dialog must already have been shown, because getLatestDialog gives null when there is
		// none and the condition would then throw.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/** Runs the main looper until the condition holds (AsyncTask work runs on its own threads). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// There are at most 1000 rounds of 10 ms each, about ten seconds of sleeping. Every round
		// idles the main looper, so results that the background threads post to it get to run.
		for (int i = 0; i < 1000 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// A last idle runs any work posted during the final sleep, so the check throws only if the
		// condition is still false after that.
		shadowOf(Looper.getMainLooper()).idle();
		if (!condition.call()) {
			throw new AssertionError("timed out");
		}
	}
}
