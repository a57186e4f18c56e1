/*
 * Holds the one key, hid, for the comment request's first parameter group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class CommentHidKeys extends ArrayList<String> {
	CommentHidKeys(){
		add("hid");
	}
}
