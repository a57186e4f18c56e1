/*
 * Stores loaded comments on HotelRooms and writes their count into that screen's count label.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class CommentCountListener implements CommentCallback {

	final HotelRooms activity;

	CommentCountListener(HotelRooms activity) {
		this.activity = activity;
	}

	@Override
	public void onCommentsLoaded(ArrayList comments) {
		int count;

		// A null result changes nothing; an empty list also returns before the count label is set.
		if (comments != null) {
			activity.comments = comments;
			count = activity.comments.size();
			
			if(count==0) return;

			// For example, three comments set the label to "3" followed by the fixed suffix.
			activity.commentCountView.setText(count + "人点评");
		}

	}

}
