/*
 * Builds request URLs for the remote hotel service by joining a fixed base address with query
 * fragments that are already formatted as key=value. buildGatewayUrl always inserts the agent
 * parameters from AgentConfig. buildJsonUrl uses only the caller's fragments. Every fragment is
 * appended as given, with no encoding, and both lists must be non-null.
 */
package com.torvirex.hotel.api;

import java.util.ArrayList;

public class ZhunaApi {
	// 网关
	private static String gatewayUrl = "http://open.zhuna.cn/api/gateway.php"; 
	// json接口
	private static String jsonUrl = "http://www.api.zhuna.cn/e/json.php";
	// 提交订单预定
	private static String postBookUrl = "http://w.api.zhuna.cn/utf-8/postBook.php";
	// 酒店数据验证
	private static String validateUrl = "http://www.api.zhuna.cn/e/hotel.data.validate.php";
	
	// 公共参数
	private static ArrayList commonParams() {
		// Returns a new list on each call, so the noCompress items that buildGatewayUrl adds to it
		// never carry over into later calls.
		ArrayList array = new ArrayList();	
		array.add(AgentConfig.getAgentParams());
		return array;
	};
	
	private static String methodParam = "method=";
	
	public static String getMethodParam() {
		return ZhunaApi.methodParam;
	}

	private static String getGatewayUrl() {
		return ZhunaApi.gatewayUrl;
	}

	// 网关
	public static String buildGatewayUrl(String method, ArrayList noCompress, ArrayList compress) {
		// The order is method, agent params, noCompress, then compress. For example, method m,
		// noCompress [a=1] and compress [b=2] give
		// <gateway>?method=m&agent_id=..&agent_md=..&a=1&b=2.
		String url = getGatewayUrl() + "?" + getMethodParam() + method;
		ArrayList params = commonParams();
		for (int i = 0, count = noCompress.size(); i < count; i++) {
			params.add(noCompress.get(i));
		}
		for (int i = 0, count = params.size(); i < count; i++) {
			url += "&" + params.get(i);
		}
		for (int i = 0, count = compress.size(); i < count; i++) {
			url += "&" + compress.get(i);
		}
			
		return url;
	}
	
	
	// json url
	public static String buildJsonUrl( ArrayList nocompress, ArrayList compress) {
		// The first nocompress fragment follows '?' with no '&'. If nocompress is empty, the first
		// compress fragment lands as "?&b=2".
		String url = ZhunaApi.getJsonUrl() + "?";
		for (int i = 0, count = nocompress.size(); i < count; i++) {
			if (i == 0) {
				url += nocompress.get(i);
			} else {
				url += "&" + nocompress.get(i);
			}
		}
		for (int i = 0, count = compress.size(); i < count; i++) {
			url += "&" + compress.get(i);
		}
			
		return url;
	}
	
	// json url
	public static String getJsonUrl() {
		return ZhunaApi.jsonUrl;
	}
	
	// post book url
	public static String getPostBookUrl() {
		return ZhunaApi.postBookUrl;
	}
	
	
}
