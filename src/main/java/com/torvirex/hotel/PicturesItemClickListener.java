/*
 * Opens HotelPictureAlbum for a tapped grid cell, passing the activity's whole pictures list as
 * "h_hotel_pics_sub" and the tapped index as "position"; unlike the hotel list, no network check
 * runs first.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PicturesItemClickListener implements AdapterView.OnItemClickListener {

	final HotelPictures activity;

	PicturesItemClickListener(HotelPictures activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, HotelPictureAlbum.class);
		intent.putExtra("h_hotel_pics_sub", activity.pictures);
		intent.putExtra("position", position);
		activity.startActivity(intent);
	}

}
