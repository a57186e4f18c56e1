/*
 * Fixed list of the integers 1 through 6, filled in order when the list is constructed.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

class RoomCountList extends ArrayList<Integer> {
	final OrderUserInfo activity;

	RoomCountList(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
		// Index i holds the room count i + 1 that RoomNumberList labels at the same index.
		for (int rooms = 1; rooms <= 6; rooms++) {
			this.add(rooms);
		}
	}
}
