/*
 * Fills in HotelRooms once its price data arrives. It stores the price, then either shows a
 * no-rooms message or shows the room list and hides the loading area.
 */
package com.torvirex.hotel;

import android.view.View;

import com.torvirex.hotel.model.m_hotel.H_hotel_price;

import java.util.ArrayList;

class RoomPriceListener implements HotelPriceCallback {

	final HotelRooms activity;

	RoomPriceListener(HotelRooms activity) {
		this.activity = activity;
	}

	@Override
	public void onPriceLoaded(H_hotel_price hotelPrice) {
		ArrayList rooms;

		// On null the progress bar is hidden and the message is written into loadingText, while
		// loadingLayout stays visible.
		if (hotelPrice == null) {
			// no rooms available
			activity.price = hotelPrice;
			activity.progressBar.setVisibility(View.GONE);
			activity.loadingText.setText("当前没有可供预订的房间");
		} else {
			// show rooms
			activity.price = hotelPrice;
			
			rooms = hotelPrice.getRooms_display();
			
			// A null or empty room list sets no adapter, yet fixListHeight still runs and the
			// loading area is still hidden.
			if(rooms != null && rooms.size() != 0){
				activity.roomAdapter = new RoomPriceAdapter(activity, rooms);
				activity.roomListView.setAdapter(activity.roomAdapter);
			}

			activity.fixListHeight(activity.roomListView);

			activity.loadingLayout.setVisibility(View.GONE);
		}

	}

}
