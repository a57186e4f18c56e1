/*
 * Fetches a hotel's comments by turning hid and nums into two ordered key-value groups and having
 * ZhunaApi build a gateway URL for the hotel.comment call. The response is downloaded in the agent
 * charset, and the list found under the request data key is parsed into H_hotel_comment objects.
 * The key lists are static and shared by every instance, while each call builds fresh parameter
 * maps.
 */
package com.torvirex.hotel.query;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_hotel.H_hotel_comment;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelCommentService {
	
	private static String apiName = "hotel.comment";
	private static ArrayList<String> hidKeys = new CommentHidKeys();
	private static ArrayList<String> numsKeys = new CommentNumsKeys();
	
	
	private static String getApiName() {
		return apiName;
	}
	
	/**
	 * ParamPairs.toKeyValueList receives hidKeys alongside the map, so the pairs follow the key
	 * list's order.
	 */
	private static ArrayList toHidPairs(HashMap hidParams) {
		return ParamPairs.toKeyValueList(hidKeys, hidParams);
	}
	
	private static HashMap buildHidParams(String hid) {
		HashMap params = new HashMap();
		params.put("hid", hid);
		return params;
	}
	
	private static ArrayList toNumsPairs(HashMap numsParams) {
		return ParamPairs.toKeyValueList(numsKeys, numsParams);
	}
	
	private static HashMap buildNumsParams(String nums) {
		HashMap params = new HashMap();
		params.put("nums", nums);
		return params;
	}
	
	/**
	 * Each parsed element is cast to H_hotel_comment while being copied into a new list, so an
	 * element of another type throws ClassCastException here.
	 */
	private static ArrayList parseComments(String value) {
		ArrayList comments = new ArrayList();
		ArrayList parsed = JsonBeanParser.parseObjectsWithHead(value, AgentConfig.getReqDataKey(), H_hotel_comment.class);
		
		for (int a=0, n=parsed.size(); a<n; a++){
			H_hotel_comment comment = (H_hotel_comment) parsed.get(a);
			comments.add(comment);
		}
		
		return comments;
	}
	
	public ArrayList fetchComments(String hid, String nums) {
		HashMap hidParams = buildHidParams(hid);
		ArrayList hidPairs = toHidPairs(hidParams);
		HashMap numsParams = buildNumsParams(nums);
		ArrayList numsPairs = toNumsPairs(numsParams);
		
		String uri = ZhunaApi.buildGatewayUrl(getApiName(), hidPairs, numsPairs);
		String responseText = HttpRequests.fetch(uri, AgentConfig.getCharset());
		
		return parseComments(responseText);
	}
	
}
