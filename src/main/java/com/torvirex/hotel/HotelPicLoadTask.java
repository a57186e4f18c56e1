/*
 * Loads a hotel's picture data in the background and passes it to a HotelPicCallback on the UI
 * thread. A non-null result is also stored in the loader's cachedPic; a null one reaches the
 * callback without touching the cache.
 */
package com.torvirex.hotel;

import android.os.AsyncTask;

import com.torvirex.hotel.query.HotelPicService;
import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

class HotelPicLoadTask extends AsyncTask {

	private final String hotelId;
	private final HotelPicCallback callback;
	final HotelPicLoader loader;

	HotelPicLoadTask(HotelPicLoader loader, String hotelId,
			HotelPicCallback callback) {
		super();
		this.loader = loader;
		this.hotelId = hotelId;
		this.callback = callback;
	}

	protected H_hotel_pic loadInBackground(String... args) {

		return new HotelPicService().getHotelPic(hotelId);

	}

	protected void showPic(H_hotel_pic hotelPic) {
		if (hotelPic != null) {			
			loader.cachedPic = hotelPic;
			callback.onPicLoaded(hotelPic);
		}else{
			callback.onPicLoaded(null);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Callers must pass a String array to execute, or this cast throws ClassCastException.
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showPic((H_hotel_pic) result);
	}

}
