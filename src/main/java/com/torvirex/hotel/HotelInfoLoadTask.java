/*
 * Loads one hotel's details on a background thread and passes them, or null, to a
 * HotelInfoCallback on the UI thread. HotelInfoLoader starts it with a String array whose values
 * are ignored; the hotel id comes from the constructor.
 */
package com.torvirex.hotel;

import android.os.AsyncTask;

import com.torvirex.hotel.query.HotelInfoService;
import com.torvirex.hotel.model.m_hotel.H_hotel_info;

class HotelInfoLoadTask extends AsyncTask {

	private final String hotelId;
	private final HotelInfoCallback callback;
	final HotelInfoLoader loader;

	HotelInfoLoadTask(HotelInfoLoader loader, String hotelId,
			HotelInfoCallback callback) {
		super();
		this.loader = loader;
		this.hotelId = hotelId;
		this.callback = callback;
	}

	protected H_hotel_info loadInBackground(String... args) {

		return new HotelInfoService().getHotelInfo(hotelId);

	}

	protected void showInfo(H_hotel_info hotelInfo) {
		if (hotelInfo != null) {			
			callback.onInfoLoaded(hotelInfo);
		}else{
			callback.onInfoLoaded(null);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Callers must pass a String array to execute, otherwise this cast throws
		// ClassCastException.
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showInfo((H_hotel_info) result);
	}

}
