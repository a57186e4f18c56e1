/*
 * Caches one comment row's four text views, stored as the row's tag so a recycled row skips view
 * lookups.
 */
package com.torvirex.hotel;

import android.widget.TextView;

class CommentHolder {

	final HotelCommentAdapter adapter;
	public TextView nameView;
	public TextView timeView;
	public TextView scoreView;
	public TextView contentView;

	CommentHolder(HotelCommentAdapter adapter) {
		this.adapter = adapter;
	}

}
