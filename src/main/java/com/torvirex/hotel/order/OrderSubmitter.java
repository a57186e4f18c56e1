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
		return poster.postWithParams(url, params) == 0? (O_submit_backinfo) JsonBeanParser.parseObjectWithoutHead(poster.getResponse(), O_submit_backinfo.class): null;	}
	
	// merge both parameter maps into one map of strings
	private static HashMap mergeParams(HashMap rupara, HashMap pricepara) {
		HashMap params = new HashMap();
		Iterator iter1 = rupara.entrySet().iterator();
		while (iter1.hasNext()) {
			Map.Entry entry = (Map.Entry) iter1.next();
			String key = entry.getKey().toString();
			String val = entry.getValue().toString();
			params.put(key, val);
		}
		Iterator iter2 = pricepara.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry entry = (Map.Entry) iter2.next();
			String key = entry.getKey().toString();
			String val = entry.getValue().toString();
			params.put(key, val);
		}
		return params;
	}
	/**
	 * 提交订单
	 */
	public O_submit_backinfo submit(HashMap rupara, HashMap pricepara) {
		O_submit_backinfo data = send(ZhunaApi.getPostBookUrl(), mergeParams(rupara, pricepara));
		return data;
	}
}
