/*
 * Holds the one key, nums, for the comment request's second parameter group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class CommentNumsKeys extends ArrayList<String> {
	CommentNumsKeys(){
		add("nums");
	}
}
