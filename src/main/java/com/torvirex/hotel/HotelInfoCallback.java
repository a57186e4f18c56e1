/*
 * Receives a hotel's loaded details, or null when the load returned nothing.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_info;

public interface HotelInfoCallback {
	public void onInfoLoaded(H_hotel_info hotelInfo);
}
