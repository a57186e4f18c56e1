/*
 * Submits an order to the post book address from ZhunaApi. submit merges the order and price maps
 * into one map of strings, send posts that map through HttpPoster, and the reply is parsed into an
 * O_submit_backinfo. Nothing is shared between calls. Each submit builds a new map and a new
 * HttpPoster.
 */
package com.torvirex.hotel.order;

import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpPoster;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_order.O_submit_backinfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OrderSubmitter {
	// 发送请求
	private static O_submit_backinfo send(String url, HashMap params) {
		HttpPoster poster = new HttpPoster();		
		// Parses the response only when postWithParams returns 0. Any other return value makes the
		// whole result null, so callers must check for null.
		return poster.postWithParams(url, params) == 0? (O_submit_backinfo) JsonBeanParser.parseObjectWithoutHead(poster.getResponse(), O_submit_backinfo.class): null;	}
	
	// merge both parameter maps into one map of strings
	private static HashMap mergeParams(HashMap orderParams, HashMap priceParams) {
		// Copies the order entries first and the price entries second. On a duplicate key, the
		// price value overwrites the order value. Keys and values are turned into text with
		// toString, so a null key or value throws NullPointerException, and both maps must be
		// non-null.
		HashMap params = new HashMap();
		Iterator orderEntries = orderParams.entrySet().iterator();
		while (orderEntries.hasNext()) {
			Map.Entry entry = (Map.Entry) orderEntries.next();
			String key = entry.getKey().toString();
			String val = entry.getValue().toString();
			params.put(key, val);
		}
		Iterator priceEntries = priceParams.entrySet().iterator();
		while (priceEntries.hasNext()) {
			Map.Entry entry = (Map.Entry) priceEntries.next();
			String key = entry.getKey().toString();
			String val = entry.getValue().toString();
			params.put(key, val);
		}
		return params;
	}
	/**
	 * 提交订单
	 */
	public O_submit_backinfo submit(HashMap orderParams, HashMap priceParams) {
		// The caller's maps are only read here, so they are left unchanged.
		return send(ZhunaApi.getPostBookUrl(), mergeParams(orderParams, priceParams));
	}
}
