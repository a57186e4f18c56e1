/*
 * Fetches a price for one hotel and stay. hid, tm1 and tm2 form the first parameter group and
 * orderfrom and union_id the second, and ZhunaApi builds a JSON URL from them with no API name.
 * The response, read in the agent charset, is parsed as a plain list of H_hotel_price, and only
 * its first element is returned.
 */
package com.torvirex.hotel.query;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_hotel.H_hotel_price;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelPriceService {

	private static ArrayList<String> priceKeys = new PriceKeys();
	private static ArrayList<String> unionKeys = new PriceUnionKeys();
	
	private ArrayList parsePrices(String value){
		ArrayList prices = new ArrayList();
		// The response is parsed as a bare list rather than under the request data key, as the
		// search and comment services do.
		ArrayList parsed = JsonBeanParser.parseObjectList(value, H_hotel_price.class);
		
		for (int a=0, n=parsed.size(); a<n; a++){
			H_hotel_price price = (H_hotel_price) parsed.get(a);
			prices.add(price);
		}
		
		return prices;
	}

	private ArrayList toPricePairs(HashMap priceParams) {
		return ParamPairs.toKeyValueList(priceKeys, priceParams);
	}
	
	private HashMap buildUnionParams(String orderfrom, String unionId){
		HashMap params = new HashMap();
		params.put("orderfrom", orderfrom);
		params.put("union_id", unionId);
		return params;
	}

	private HashMap buildPriceParams(String hid, String startTime, String endTime) {
		HashMap params = new HashMap();
		params.put("hid", hid);
		params.put("tm1", startTime);
		params.put("tm2", endTime);
		return params;
	}
	
	private ArrayList toUnionPairs(HashMap unionParams){
		return ParamPairs.toKeyValueList(unionKeys, unionParams);
	}
	
	public H_hotel_price getPrice(String hid, String startTime, String endTime, String orderfrom, String unionId) {
		HashMap priceParams = buildPriceParams(hid, startTime, endTime);
		ArrayList pricePairs = toPricePairs(priceParams);
		HashMap unionParams = buildUnionParams(orderfrom, unionId);
		ArrayList unionPairs = toUnionPairs(unionParams);
		String apiUri = ZhunaApi.buildJsonUrl(pricePairs, unionPairs);
		
		String response = HttpRequests.fetch(apiUri, AgentConfig.getCharset());
		ArrayList prices = parsePrices(response);
		
		// An empty list yields null, so callers must handle a missing price; elements after the
		// first are dropped.
		if ((prices == null) || (prices.size() <= 0)) {
			return null;
		}
		return (H_hotel_price) prices.get(0);
	}
	
}
