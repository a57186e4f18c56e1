/*
 * Runs the splash screen from a fresh start. It checks that the splash installs the city data,
 * starts TrainSearch between 2400 and 2500 ms, and finishes. It then checks that TrainSearch loads
 * the station table and the school lists.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.torvirex.hotel.dao.CityDao;
import com.torvirex.hotel.dao.DbVersionDao;
import com.torvirex.portal.FirstTimeLaunch;
import com.torvirex.train.dao.SchoolDao;
import com.torvirex.train.dao.SchoolProvinceDao;
import com.torvirex.train.dao.StationManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		TrainTests.reset();
		// The static database handles are cleared, so this run opens and fills the databases again
		// instead of reusing ones from an earlier test.
		DbVersionDao.database = null;
		CityDao.database = null;
	}

	@Test
	public void splashInstallsCitiesThenTrainSearchLoadsStations() throws Exception {
		FirstTimeLaunch splash = Robolectric.buildActivity(FirstTimeLaunch.class).setup().get();
		// isVersionStale is already false once setup has run, so the install happens while the
		// splash is being created.
		assertTrue(!new DbVersionDao(splash).isVersionStale());
		assertTrue(new CityDao(splash).findByName("北京") != null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(TrainSearch.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		TrainSearch search = Robolectric.buildActivity(TrainSearch.class, next).setup().get();
		// Station and school loading runs as a task, so the test waits for it before reading the
		// tables.
		TrainTests.waitForTask();
		StationManager stations = new StationManager(search);
		assertTrue(stations.hasConfig());
		assertEquals("BJP", stations.getStationCode("北京"));
		assertEquals("IOQ", stations.getStationCode("深圳北"));
		assertEquals(23, new SchoolProvinceDao(search).search("").size());
		assertEquals(18, new SchoolDao(search).search("").size());
	}
}
