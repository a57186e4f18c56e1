/*
 * Fixed room-count labels from 1间 to 6间, so a label's index plus one equals its number.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class RoomNumberList extends ArrayList<String> {
	final transient OrderUserInfo activity;

	RoomNumberList(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		this.add("1间");
		this.add("2间");
		this.add("3间");
		this.add("4间");
		this.add("5间");
		this.add("6间");
	}
}
