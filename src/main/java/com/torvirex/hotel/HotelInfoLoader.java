/*
 * Returns hotel details to a callback. When cachedHotelId matches the requested id it answers
 * synchronously from cachedInfo; otherwise it starts a background HotelInfoLoadTask.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_info;

public class HotelInfoLoader {

	private H_hotel_info cachedInfo;
	private String cachedHotelId;

	public void loadInfo(String hotelId, HotelInfoCallback callback) {

		if (cachedHotelId != null && cachedHotelId.equals(hotelId)) {
			callback.onInfoLoaded(cachedInfo);
		} else {
			new HotelInfoLoadTask(this, hotelId, callback).execute(new String[] { null, null,
					null });
		}
	}

}
