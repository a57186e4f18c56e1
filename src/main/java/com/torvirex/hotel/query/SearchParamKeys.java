/*
 * Orders the nine search filter keys, from areaid first to bid last, for the search request's
 * second group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class SearchParamKeys  extends ArrayList<String> {
	SearchParamKeys(){
		add("areaid");
		add("px");
		add("rank");
		add("lat");
		add("lng");
		add("juli");
		add("minprice");
		add("maxprice");
		add("bid");
	}
}
