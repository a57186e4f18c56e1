/*
 * Orders the search request's first group as cid, then promotion.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class SearchCidKeys extends ArrayList<String> {
	SearchCidKeys(HotelSearchService owner) {
		add("cid");
		add("promotion");
	}
}
