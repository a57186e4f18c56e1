/*
 * Opens HotelRooms for the tapped hotel, passing it as the "h_hotel" extra when the network check
 * passes.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvirex.hotel.util.NetworkUtils;

import java.io.Serializable;

class HotelListItemClickListener implements AdapterView.OnItemClickListener {

	final HotelList hotelList;

	HotelListItemClickListener(HotelList hotelList) {
		this.hotelList = hotelList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Hotels sit at positions 0 to count-1, so a position equal to the count is a row after
		// the last hotel, e.g. position 20 with 20 hotels, and is ignored.
		if (hotelList.adapter.getCount() == position) {
			return;
		}
		
		Intent intent = new Intent(hotelList, HotelRooms.class);

		// Each hotel must be Serializable to travel in the intent; otherwise this cast throws.
		Serializable hotel = (Serializable) hotelList.hotels.get(position);

		intent.putExtra("h_hotel", hotel);

		if (NetworkUtils.checkNetwork(hotelList, true)) {			
			hotelList.startActivity(intent);			
		}
	}

}
