/*
 * Opens OrderUserInfo for a tapped room plan, passing the hotel and that plan. The tapped position
 * indexes hotelRooms.price.getRooms_display() directly, so that list must be in the same order as
 * the rows shown.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;

/**
 * Click listener on hotel room
 */
class RoomItemClickListener implements AdapterView.OnItemClickListener {
    final HotelRooms hotelRooms;

    RoomItemClickListener(HotelRooms rooms) {
        this.hotelRooms = rooms;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        H_hotel_price_room_for_display roomDisplay = (H_hotel_price_room_for_display) hotelRooms.price.getRooms_display()
                .get(position);
        // Only status 0 opens booking; RoomPriceAdapter shows other statuses as sold out, so taps
        // on those rows do nothing.
        if (roomDisplay.getStatus() == 0) {
            Intent roomIntent = new Intent(hotelRooms, OrderUserInfo.class);
            roomIntent.putExtra("h_hotel", hotelRooms.hotel);
            roomIntent.putExtra("room_plan", roomDisplay);
            if (NetworkUtils.checkNetwork(hotelRooms, true)) {
                hotelRooms.startActivity(roomIntent);
            }
        }
    }
}
