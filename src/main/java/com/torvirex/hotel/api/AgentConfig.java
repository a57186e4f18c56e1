/*
 * Supplies the agent settings as static values with no instance state. getAgentParams joins the
 * agent_id and agent_md pairs with '&' into one query fragment, which ZhunaApi.commonParams adds
 * to every gateway URL. The other getters expose the request data key and the charset name as they
 * are stored.
 */
package com.torvirex.hotel.api;

public class AgentConfig { 
	// 代理商参数：agent_id和agent_md
	
	private static String getAgentIdPrefix() {
		return "agent_id=";
	}
	
	private static String getAgentMdPrefix() {
		return "agent_md=";
	}
	
	private static String agentIdValue() {
		return "YOUR_AGENT_ID"; // agent_id 
	}
	
	private static String agentMdValue() {
		return "YOUR_AGENT_MD"; // agent_md 
	}
	

	
	private static String reqDataKey = "reqdata";
	private static String charset = "utf-8";
	
	public static String getAgentId() {
		return agentIdValue();
	}

	public static String getReqDataKey() {
		return AgentConfig.reqDataKey;
	}
	
	public static String getCharset() {
		return AgentConfig.charset;
	}
	
	public static String getAgentParams() {
		return getAgentIdPrefix() + agentIdValue() + "&" + getAgentMdPrefix() + agentMdValue(); 		
	}
}
