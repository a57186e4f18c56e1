/*
 * Loads one hotel's picture data by sending hid plus an empty second parameter group to the
 * hotel.pic gateway call, with the URL built and fetched as for hotel info. Unlike hotel info, the
 * response is parsed as a bare object with no head key.
 */
package com.torvirex.hotel.query;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelPicService {
	
	private static String apiName = "hotel.pic";
	private static ArrayList<String> hidKeys = new PicHidKeys();
	private static ArrayList<String> emptyKeys = new PicEmptyKeys();
	
	private static ArrayList toHidPairs(HashMap hidParams) {
		return ParamPairs.toKeyValueList(hidKeys, hidParams);
	}
	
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
	
	private static H_hotel_pic parsePic(String value) {
		// The whole response text is mapped to H_hotel_pic, not a field under the request data key
		// as the info and comment services do.
		Object parsed = JsonBeanParser.parseObjectWithoutHead(value, H_hotel_pic.class);
		// A null parse becomes null; any other object that is not an H_hotel_pic throws
		// ClassCastException at the cast below.
		if (parsed == null){
			return null;
		}
		return (H_hotel_pic) parsed;
	}
	
	public H_hotel_pic getHotelPic(String hid) {
		HashMap hidParams = buildHidParams(hid);
		ArrayList hidPairs = toHidPairs(hidParams);
		HashMap emptyParams = buildEmptyParams();
		ArrayList emptyPairs = toEmptyPairs(emptyParams);
		
		String uri = ZhunaApi.buildGatewayUrl(getApiName(), hidPairs, emptyPairs);
		
		String responseText = HttpRequests.fetch(uri, AgentConfig.getCharset());
		
		return parsePic(responseText);
	}
}
