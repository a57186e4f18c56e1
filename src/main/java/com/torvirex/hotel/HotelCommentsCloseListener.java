/*
 * Closes the HotelComments screen when the clicked view's id matches its backButton; other clicks
 * do nothing.
 */
package com.torvirex.hotel;

import android.view.View;

class HotelCommentsCloseListener implements View.OnClickListener {
	final HotelComments comments;

	HotelCommentsCloseListener(HotelComments page) {
		comments = page;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == comments.backButton.getId()){
			comments.finish();
		}
	}
}
