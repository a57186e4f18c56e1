package com.torvirex.hotel;

import java.util.ArrayList;

class RoomCountListener implements CommentCallback {

	final HotelRooms activity;

	RoomCountListener(HotelRooms activity) {
		this.activity = activity;
	}

	@Override
	public void onCommentsLoaded(ArrayList comments) {
		int count;

		// A null result changes nothing; an empty list also returns before the count label is set.
		if (comments != null) {
			activity.rooms = comments;
			count = activity.rooms.size();
			
			if(count==0) return;

			activity.priceText.setText(count + "人点评");
		}

	}

}
