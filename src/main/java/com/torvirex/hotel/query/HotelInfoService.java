/*
 * Loads one hotel's details by sending hid as the first parameter group and an empty map, keyed by
 * an empty key list, as the second. ZhunaApi turns both groups into a hotel.info gateway URL. The
 * response text is fetched in the agent charset and parsed into an H_hotel_info under the request
 * data key.
 */
package com.torvirex.hotel.query;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_hotel.H_hotel_info;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelInfoService {

	private static String apiName = "hotel.info";
	private static ArrayList<String> hidKeys = new InfoHidKeys();
	private static ArrayList<String> emptyKeys = new InfoEmptyKeys();
	
	private static ArrayList toHidPairs(HashMap hidParams) {
		return ParamPairs.toKeyValueList(hidKeys, hidParams);
	}
	
	/**
	 * The returned map holds no entries, matching InfoEmptyKeys, which lists no keys.
	 */
	private static HashMap buildEmptyParams() {
		HashMap params = new HashMap();
		return params;
	}
	
	private static String getApiName() {
		return apiName;
	}
	
	private static ArrayList toEmptyPairs(HashMap emptyParams) {
		return ParamPairs.toKeyValueList(emptyKeys, emptyParams);
	}
	
	private static HashMap buildHidParams(String hid) {
		HashMap params = new HashMap();
		params.put("hid", hid);
		return params;
	}
	
	private static H_hotel_info parseInfo(String value) {
		Object info = JsonBeanParser.parseObjectWithHead(value, AgentConfig.getReqDataKey(), H_hotel_info.class);
		// Any parse result that is not an H_hotel_info, null included, becomes null instead of
		// failing on a cast.
		return info instanceof H_hotel_info ? (H_hotel_info) info : null;
	}
	
	public H_hotel_info getHotelInfo(String hid) {
		HashMap hidParams = buildHidParams(hid);
		ArrayList hidPairs = toHidPairs(hidParams);
		HashMap emptyParams = buildEmptyParams();
		ArrayList emptyPairs = toEmptyPairs(emptyParams);
		
		String uri = ZhunaApi.buildGatewayUrl(getApiName(), hidPairs, emptyPairs);
		
		String responseText = HttpRequests.fetch(uri, AgentConfig.getCharset());
		
		return parseInfo(responseText);
	}
}
