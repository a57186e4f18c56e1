/*
 * Exercises the HotelSearch form. Each row starts a picker activity for a result with its own
 * request code, and the pick helper answers it as the picker would. The search button first
 * validates the form, then searches off the main thread. It then stores the URL, dates and page
 * number in preferences, adds the city to the history and opens HotelList with the hotels found.
 * Location comes from system properties in the third test, which also covers the shake sensor and
 * its register/unregister on pause and resume.
 */
package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.util.DateUtils;
import com.torvirex.train.TrainTests;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotelSearchTest {

	@Before
	public void setUp() throws Exception {
		// Resets licence, database and stub server before each test.
		HotelTests.reset();
	}

	static String toast() {
		// Reads the text of the latest toast's custom view, looking it up by numeric view id. This
		// throws if no toast has been shown yet.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(2131361819)).getText().toString();
	}

	/** Clicks a row, checks which screen it opened for which request code, and answers it. */
	private static Intent pick(HotelSearch search, android.view.View row, Class<?> screen, int code, Intent answer) {
		// The click starts the picker for a result.
		row.performClick();
		// Pops the recorded start-for-result, so its intent and request code can be checked.
		org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		assertEquals(code, started.requestCode);
		// A start for result is also queued as a plain started activity. Draining it here means
		// later peek/getNextStartedActivity calls see only the HotelList launch.
		shadowOf(search).getNextStartedActivity();
		// Delivers the answer to onActivityResult under the same request code as the start.
		shadowOf(search).receiveResult(started.intent, Activity.RESULT_OK, answer);
		return started.intent;
	}

	/**
	 * Today shifted by the given number of days, formatted as yyyy-MM-dd; negative values give
	 * past days.
	 */
	private static String day(int fromToday) {
		return DateUtils.formatDate(DateUtils.addDays(DateUtils.now(), fromToday), "yyyy-MM-dd");
	}

	@Test
	public void searchWithCityDatesStarPriceAndArea() throws Exception {
		HotelSearch search = Robolectric.buildActivity(HotelSearch.class).setup().get();
		// No location properties are set in this test, so locating fails on start.
		assertEquals("位置定位失败", toast());
		// Check-in defaults to today.
		assertEquals(day(0), search.checkInView.getText().toString());
		// Request code 0 is the city picker. Choosing "0101" starts an asynchronous load of that
		// city's districts, hence the wait.
		pick(search, search.cityRow, HotelCityList.class, 0, new Intent().putExtra("cid", "0101"));
		assertEquals("北京", search.cityView.getText().toString());
		TrainTests.waitFor(() -> search.districtNames.size() == 5);
		// The first district entry is the no-limit choice, so real districts start at index 1.
		assertEquals("[不限, 王府井, 国贸, 中关村, 西单]", search.districtNames.toString());

		// Request codes 1 and 2 are check-in and check-out; staying from tomorrow to the day after
		// next passes the date checks.
		pick(search, search.checkInRow, DateList.class, 1, new Intent().putExtra("choosed_date", day(1)));
		pick(search, search.checkOutRow, DateList.class, 2, new Intent().putExtra("choosed_date", day(3)));
		// The picker gets its choices as option_values and answers with an index. Index 4 here
		// becomes rank=5 in the stored URL.
		Intent stars = pick(search, search.levelRow, OptionList.class, 3, new Intent().putExtra("level_position", 4));
		assertEquals("豪华型(五星)", ((ArrayList) stars.getSerializableExtra("option_values")).get(4));
		// Price index 5 becomes minprice=1000 in the URL.
		pick(search, search.priceRow, OptionList.class, 4, new Intent().putExtra("level_position", 5));
		// District index 2 skips the no-limit entry and becomes bid=010102. The picker is fed the
		// same list that the screen holds.
		Intent areas = pick(search, search.districtRow, OptionList.class, 5, new Intent().putExtra("level_position", 2));
		assertEquals(search.districtNames, areas.getSerializableExtra("option_values"));

		search.searchButton.performClick();
		// The search runs in the background, so the test waits for the list screen to start.
		TrainTests.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
		Intent list = shadowOf(search).getNextStartedActivity();
		assertEquals(HotelList.class.getName(), list.getComponent().getClassName());
		ArrayList hotels = (ArrayList) list.getSerializableExtra("hotellists");
		assertEquals("希尔顿(北京国贸店)", ((H_hotel) hotels.get(0)).getHotelName());
		assertEquals(1, hotels.size());
		PrefsHelper prefs = new PrefsHelper(search);
		assertTrue(prefs.getString("url_search").endsWith("&cid=0101&rank=5&minprice=1000&bid=010102"));
		// The page number is stored as 1, so the list's first load-more asks for page 2.
		assertEquals(Arrays.asList(day(1), day(3), 1),
				Arrays.asList(prefs.getString("date_in"), prefs.getString("date_out"), prefs.getInt("page_num")));
		assertEquals("北京", prefs.getCityHistory().get(0));
	}

	@Test
	public void formChecksAndNoHotel() throws Exception {
		HotelSearch search = Robolectric.buildActivity(HotelSearch.class).setup().get();
		// The city check comes first; nothing else is looked at while the city is empty.
		search.searchButton.performClick();
		assertEquals("入住城市 不能为空！", toast());
		// The district picker refuses to open until a city is chosen.
		search.districtRow.performClick();
		assertEquals("请先选择入住城市", toast());
		assertNull(shadowOf(search).getNextStartedActivity());

		pick(search, search.cityRow, HotelCityList.class, 0, new Intent().putExtra("cid", "1201"));
		// Check-out today with the default check-in of today: equal days are rejected.
		pick(search, search.checkOutRow, DateList.class, 2, new Intent().putExtra("choosed_date", day(0)));
		search.searchButton.performClick();
		assertEquals("离店日期 不得早于 入住日期！", toast());
		// A check-in before today is rejected after the order of the dates passes.
		pick(search, search.checkInRow, DateList.class, 1, new Intent().putExtra("choosed_date", day(-1)));
		search.searchButton.performClick();
		assertEquals("入住日期不得早入今日！！", toast());
		pick(search, search.checkInRow, DateList.class, 1, new Intent().putExtra("choosed_date", day(0)));
		pick(search, search.checkOutRow, DateList.class, 2, new Intent().putExtra("choosed_date", day(1)));

		ConnectivityManager cm = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network, the search stops with a toast before any request. The saved
		// network info is put back after.
		shadowOf(cm).setActiveNetworkInfo(null);
		search.searchButton.performClick();
		assertEquals("网络连接失败", toast());
		shadowOf(cm).setActiveNetworkInfo(network);

		// no hotel of 合肥 costs less than 150
		pick(search, search.priceRow, OptionList.class, 4, new Intent().putExtra("level_position", 1));
		search.searchButton.performClick();
		// No match comes back as a toast and no list screen. The URL shows that price index 1
		// means minprice=0 and maxprice=150.
		TrainTests.waitFor(() -> "不存在对应酒店！".equals(toast()));
		assertNull(shadowOf(search).getNextStartedActivity());
		assertTrue(search.searchUrl.endsWith("&cid=1201&minprice=0&maxprice=150"));
	}

	@Test
	public void nearbyByShakeAndByButton() throws Exception {
		// These properties make the location lookup succeed at the given point in this test
		// environment.
		System.setProperty("location.city", "北京市");
		System.setProperty("location.latitude", "39.914");
		System.setProperty("location.longitude", "116.411");
		ActivityController<HotelSearch> screen = Robolectric.buildActivity(HotelSearch.class).setup();
		HotelSearch search = screen.get();
		TrainTests.waitFor(() -> "定位成功".equals(toast()));
		// The located city carries a suffix that the screen drops.
		assertEquals("北京", search.cityView.getText().toString());

		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Only gravity on y with no sideways jolt: not a shake, so nothing starts.
		search.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { 0, 9.8f, 2 }).build());
		assertNull(shadowOf(search).getNextStartedActivity());
		// A large x value counts as a shake and starts a nearby search around the located point.
		search.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { 18, 9.8f, 2 }).build());
		TrainTests.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
		ArrayList hotels = (ArrayList) shadowOf(search).getNextStartedActivity().getSerializableExtra("hotellists");
		int last = 0;
		for (Object o : hotels) {
			H_hotel h = (H_hotel) o;
			// Results are sorted by distance and none lies beyond 3000.
			assertTrue(h.getJuli() >= last && h.getJuli() <= 3000);
			last = h.getJuli();
		}
		assertEquals("如家快捷(北京王府井店)", ((H_hotel) hotels.get(0)).getHotelName());
		// The nearby URL stored for load-more carries the point and the 3000 radius.
		assertTrue(new PrefsHelper(search).getString("url_search").endsWith("&lat=39.914&lng=116.411&juli=3000"));

		search.nearbyButton.performClick();
		TrainTests.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
		// The nearby button runs the same search as a shake and gets the same count.
		assertEquals(hotels.size(), ((ArrayList) shadowOf(search).getNextStartedActivity().getSerializableExtra("hotellists")).size());

		// shakes are listened to only while the screen is in front
		ShadowSensorManager sensors = shadowOf((SensorManager) search.getSystemService(Context.SENSOR_SERVICE));
		// Pausing unregisters the sensor listener and resuming registers it again.
		screen.pause();
		assertFalse(sensors.hasListener(search));
		screen.resume();
		assertTrue(sensors.hasListener(search));
	}
}
