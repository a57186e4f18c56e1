/*
 * Receives loaded comments; CommentLoadTask passes null instead of an empty list.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

public interface CommentCallback {
	public void onCommentsLoaded(ArrayList comments);
}
