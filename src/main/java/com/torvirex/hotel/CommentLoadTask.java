/*
 * Fetches a hotel's comments on a background thread and hands them to a CommentCallback on the UI
 * thread. HotelCommentLoader creates and executes it, and the execute arguments are ignored; a
 * null or empty result reaches the callback as null.
 */
package com.torvirex.hotel;

import android.os.AsyncTask;

import com.torvirex.hotel.query.HotelCommentService;

import java.util.ArrayList;

class CommentLoadTask extends AsyncTask {

	private final String hotelId;
	private final CommentCallback callback;
	final HotelCommentLoader loader;

	CommentLoadTask(HotelCommentLoader loader, String hotelId,
			CommentCallback callback) {
		super();
		this.loader = loader;
		this.hotelId = hotelId;
		this.callback = callback;
	}

	protected ArrayList loadInBackground(String... args) {

		return new HotelCommentService().fetchComments(hotelId,"50");

	}

	protected void showComments(ArrayList comments) {
		// An empty list is turned into null, so callbacks only need a null check.
		if (comments != null && comments.size() > 0) {			
			callback.onCommentsLoaded(comments);
		}else{
			callback.onCommentsLoaded(null);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only because callers pass an explicit String array to execute; separate
		// arguments would arrive as an Object array and throw ClassCastException.
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showComments((ArrayList) result);
	}

}
