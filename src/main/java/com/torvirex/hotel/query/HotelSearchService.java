/*
 * Searches hotels in two steps. buildSearchUrl packs cid and the promotion flag into one parameter
 * group and the areaid, px, rank, lat, lng, juli, price-range and bid filters into another,
 * returning a search gateway URL. searchHotels then appends paging, fetches the URL in the agent
 * charset and parses H_hotel items under the request data key. Because the URL comes back as a
 * string, a caller can build it once and request successive pages.
 */
package com.torvirex.hotel.query;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_hotel.H_hotel;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelSearchService {

	/**
	 * Each key list fixes the order of its group; paramKeys is static and shared, while cidKeys is
	 * built per instance.
	 */
	private static ArrayList<String> paramKeys = new SearchParamKeys();
	private String apiName = "search";
	private String promotionFlag = "1";
	private ArrayList<String> cidKeys = new SearchCidKeys(this);
	
	private String getApiName() {
		return apiName;
	}
	
	private ArrayList parseHotels(String value) {
		ArrayList hotels = new ArrayList();
		ArrayList parsed = JsonBeanParser.parseObjectsWithHead(value, AgentConfig.getReqDataKey(), H_hotel.class);
		
		for (int a=0, n=parsed.size(); a<n; a++) {
			H_hotel hotel = (H_hotel) parsed.get(a);
			hotels.add(hotel);
		}
		
		return hotels;
	}
	
	private ArrayList toCidPairs(HashMap cidParams) {
		return ParamPairs.toKeyValueList(cidKeys, cidParams);
	}
	
	private HashMap buildSearchParams(String areaId, String orderby, String level,
			String lat, String lng, String juli, String minPrice, String maxPrice, String bid) {
		HashMap params = new HashMap();
		params.put("areaid", areaId);
		params.put("px", orderby);
		params.put("rank", level);
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("juli", juli);
		params.put("minprice", minPrice);
		params.put("maxprice", maxPrice);
		params.put("bid", bid);
		return params;
	}
	
	private HashMap buildCidParams(String cid, boolean showPromotion) {
		HashMap params = new HashMap();
		params.put("cid", cid);
		// When showPromotion is false the promotion entry still exists, holding an empty string;
		// true stores 1.
		params.put("promotion", showPromotion ? getPromotionFlag() : "");
		return params;
	}

	private String getPromotionFlag() {
		return promotionFlag;
	}

	private ArrayList toSearchPairs(HashMap searchParams) {
		return ParamPairs.toKeyValueList(paramKeys, searchParams);
	}
	
	/**
	 * orderby goes out as px, level as rank and bid, the id of a CBD, as bid.
	 */
	public String buildSearchUrl(String cid, boolean isPromotion, 
			String areaId, String orderby, String level,
			String lat, String lng, String juli, String minPrice,
			String maxPrice, String bid) {
		HashMap cidParams = buildCidParams(cid, isPromotion);
		ArrayList cidPairs = toCidPairs(cidParams);
		HashMap searchParams = buildSearchParams(areaId, orderby, level, lat, lng, juli, minPrice, maxPrice, bid);
		ArrayList searchPairs = toSearchPairs(searchParams);
		
		return ZhunaApi.buildGatewayUrl(getApiName(), cidPairs, searchPairs);
	}
	
	public ArrayList searchHotels(String uri, String pagesize, String page) {
		// uri must already carry a query string, since paging is joined with "&". For example,
		// page 2 of 20 adds &pagesize=20&pg=2, and the values are appended as given without
		// encoding.
		String url = uri + "&pagesize=" + pagesize + "&pg=" + page;
		String response = HttpRequests.fetch(url, AgentConfig.getCharset());
		return parseHotels(response);
	}
}
