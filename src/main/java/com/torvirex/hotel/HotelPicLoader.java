/*
 * Answers from cachedPic when cachedHotelId equals the requested id. Otherwise it starts a
 * HotelPicLoadTask, which fills cachedPic when it gets a result.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

public class HotelPicLoader {
	private String cachedHotelId;
	/**
	 * Package-private so HotelPicLoadTask can write it.
	 */
	H_hotel_pic cachedPic;

	public void loadPic(String hotelId, HotelPicCallback callback) {
		
		if (cachedHotelId != null && cachedHotelId.equals(hotelId)){
			callback.onPicLoaded(cachedPic);
		}else{			
			new HotelPicLoadTask(this, hotelId, callback).execute(new String[] { null, null, null });
		}
		
	}

}
