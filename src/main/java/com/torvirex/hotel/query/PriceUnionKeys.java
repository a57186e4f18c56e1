/*
 * Orders the price request's second group as orderfrom, then union_id.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class PriceUnionKeys extends ArrayList<String>{
	PriceUnionKeys(){
		add("orderfrom");
		add("union_id");
	}
}
