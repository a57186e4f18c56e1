/*
 * Receives a loaded hotel picture and stores it in the picture field of the HotelRooms screen,
 * keeping the old value when nothing arrives.
 */
package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

/**
 * 酒店图片回调
 */
class HotelRoomsPicCallback implements HotelPicCallback {
    final HotelRooms hotelRooms;

    HotelRoomsPicCallback(HotelRooms rooms) {
        this.hotelRooms = rooms;
    }

    @Override
    public void onPicLoaded(H_hotel_pic pic) {
        // A null result keeps whatever picture was stored before.
        if (pic != null) {
            hotelRooms.picture = pic;
        }
    }
}
