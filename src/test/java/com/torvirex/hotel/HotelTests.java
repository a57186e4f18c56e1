/*
 * Shared reset for the hotel screen tests. It starts the licence, copies the database into place,
 * clears the CityDao handle and starts the stub hotel server.
 */
package com.torvirex.hotel;

import android.content.Context;

import com.torvirex.hotel.dao.CityDao;
import com.torvirex.hotel.database.DatabaseLoader;
import com.torvirex.train.TrainTests;

import org.robolectric.RuntimeEnvironment;

import stubs.hotel.HotelServer;

/** Test helpers: the start's part (licence values, znedb copied in place by the app's loader), the hotel server. */
final class HotelTests {

	static void reset() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		TrainTests.startBehindLicence(app);
		// The database directory must exist before the loader can copy the file into it.
		app.getDatabasePath("znedb").getParentFile().mkdirs();
		new DatabaseLoader(app).open(true).close();
		// Cleared so that no handle from an earlier test is reused.
		CityDao.database = null;
		HotelServer.start();
	}
}
