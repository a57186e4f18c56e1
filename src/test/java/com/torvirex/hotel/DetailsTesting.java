/*
 * Shared helpers for the hotel screen tests. setUp makes AsyncTask work run on the calling thread
 * and stores a stay in the default preferences. The other methods fetch the same hotels and room
 * plans that the screens load, so tests can compare screen text with server data.
 */
package com.torvirex.hotel;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;
import com.torvirex.hotel.query.HotelPriceService;
import com.torvirex.hotel.query.HotelSearchService;

/** Shared steps of the hotel details and order tests: the hotel server, a stay, tasks run in line. */
class DetailsTesting {

	/**
	 * The dates are two nights apart; HotelDetailsTest expects 住 2 晚 and reuses IN as a check-out
	 * date to make a stay with no night.
	 */
	static final String IN = "2026-12-20";
	static final String OUT = "2026-12-22";

	/**
	 * Does the start's part and starts the hotel server (HotelTests), stores the stay's dates and
	 * runs every AsyncTask's background part in line.
	 */
	static void setUp() throws Exception {
		HotelTests.reset();
		// Runnable::run executes each background part on the calling thread, so results are ready
		// when the test idles the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("date_in", IN).putString("date_out", OUT).commit();
	}

	static void idle() {
		// Unlike the idle in DateListTest, this runs only the tasks already due and advances no
		// time.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The hotels of a city as the app's search reads them from the server. */
	static ArrayList hotels(String cid) {
		HotelSearchService service = new HotelSearchService();
		return service.searchHotels(service.buildSearchUrl(cid, false, null, null, null, null, null, null, null, null, null), "20", "1");
	}

	static H_hotel hotel(int id) {
		// Only city 0101 is searched, and an id that no hotel there has gives null.
		for (Object h : hotels("0101")) {
			if (((H_hotel) h).getID() == id) {
				return (H_hotel) h;
			}
		}
		return null;
	}

	/** A room row of the hotel's prices for the stay, as HotelRooms lists them. */
	static H_hotel_price_room_for_display roomPlan(int hotelId, int row) {
		// The price query receives the same IN and OUT that setUp stores in preferences, so the
		// row matches what the rooms screen shows for that stay.
		return (H_hotel_price_room_for_display) new HotelPriceService().getPrice(String.valueOf(hotelId), IN, OUT, null, null)
				.getRooms_display().get(row);
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String lastToast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(2131361819)).getText().toString();
	}
}
