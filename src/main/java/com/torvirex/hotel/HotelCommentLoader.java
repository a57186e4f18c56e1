/*
 * Starts a CommentLoadTask for a hotel; the results arrive through the callback.
 */
package com.torvirex.hotel;

public class HotelCommentLoader {

	public void loadComments(String hotelId, CommentCallback callback) {
		new CommentLoadTask(this, hotelId, callback).execute(new String[] { null, null, null });
	}
	
}
