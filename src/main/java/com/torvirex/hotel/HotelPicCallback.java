/*
 * Receives a hotel's picture data, or null when the load returned nothing.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

public interface HotelPicCallback {
	public void onPicLoaded(H_hotel_pic pic);
}
