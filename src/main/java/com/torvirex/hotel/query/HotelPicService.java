package com.torvirex.hotel.query;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches a hotel's pictures from the "hotel.pic" gateway API, keyed only by hid.
 */
public class HotelPicService {
	
	private static String apiName = "hotel.pic";
	private static ArrayList<String> hidKeys = new PicHidKeys();
	private static ArrayList<String> picKeys = new PicEmptyKeys();
	
	private static ArrayList requestPics(HashMap hidParams) {
		return ParamPairs.toKeyValueList(hidKeys, hidParams);
	}
	
	private static HashMap buildEmptyParams() {
		HashMap params = new HashMap();
		return params;
	}
	
	private static String getApiName() {
		return apiName;
	}
	
	private static ArrayList requestPicsByHid(HashMap eParams) {
		return ParamPairs.toKeyValueList(picKeys, eParams);
	}
	
	private static HashMap buildHidParams(String hid) {
		HashMap params = new HashMap();
		params.put("hid", hid);
		return params;
	}
	
	/**
	 * Unlike info and comments, this response is parsed without the AgentConfig data key; a null
	 * parse result returns null.
	 */
	private static H_hotel_pic parsePic(String value) {
		Object tmp = JsonBeanParser.parseObjectWithoutHead(value, H_hotel_pic.class);
		if (tmp == null){
			return null;
		}
		H_hotel_pic pic = (H_hotel_pic) tmp;
		
		return pic;
	}
	
	public H_hotel_pic getHotelPic(String hid) {
		HashMap hidParams = buildHidParams(hid);
		ArrayList hidPairs = requestPics(hidParams);
		// Both the map and picKeys are empty, so hid is the only value this service supplies.
		HashMap eParams = buildEmptyParams();
		ArrayList ePairs = requestPicsByHid(eParams);
		
		String uri = ZhunaApi.buildGatewayUrl(getApiName(), hidPairs, ePairs);
		
		String responseText = HttpRequests.fetch(uri, AgentConfig.getCharset());
		
		return parsePic(responseText);
	}
}
