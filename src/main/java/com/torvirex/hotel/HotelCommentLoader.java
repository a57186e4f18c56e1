package com.torvirex.hotel;

public class HotelCommentLoader {

	public void loadComments(String h_id, CommentCallback callback) {
		// The three null arguments are ignored; the task reads the hotel id from its own field.
		new CommentLoadTask(this, h_id, callback).execute(new String[] { null, null, null });
	}
	
}
