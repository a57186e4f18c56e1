package com.torvirex.hotel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import com.torvirex.hotel.dao.CityDao;
import com.torvirex.hotel.database.DatabaseLoader;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import stubs.hotel.HotelServer;

/** Test helpers: the start's part (licence values, znedb copied in place by the app's loader), the hotel server, waiting for tasks. */
final class HotelTests {

	static void reset() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		for (String key : new String[] { "location.city", "location.latitude", "location.longitude", "location.address" }) {
			System.clearProperty(key);
		}
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("0123456789abcdef") };
		new SignatureGuard(app).storeSignature();
		new KeyGuard(app).saveKeys();
		new AppKeyGuard(app).storeAppKey();
		app.getDatabasePath("znedb").getParentFile().mkdirs();
		new DatabaseLoader(app).open(true).close();
		CityDao.database = null;
		HotelServer.start();
	}

	/** Runs the main looper until the condition holds (AsyncTask work runs on its own threads). */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 1000 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		if (!condition.call()) {
			throw new AssertionError("timed out");
		}
	}
}
