/*
 * Checks the request URL builders. ParamPairs.toKeyValueList turns the filled values of a key list
 * into key=value strings, and ZhunaApi joins those, followed by the extra pairs, onto the gateway
 * or JSON address with &.
 */
package com.torvirex.hotel.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class ZhunaApiTest {

	@Test
	public void urlsCarryMethodAgentAndOnlyFilledParams() {
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("cityid", "53");
		values.put("level", "");
		values.put("page", "2");
		// Keys keep the list's order. level is empty and lowprice has no value, so only two pairs
		// remain.
		ArrayList pairs = ParamPairs.toKeyValueList(new ArrayList<String>(Arrays.asList("cityid", "level", "lowprice", "page")), values);
		assertEquals(Arrays.asList("cityid=53", "page=2"), pairs);

		assertEquals("http://open.zhuna.cn/api/gateway.php?method=search&agent_id=YOUR_AGENT_ID&agent_md=YOUR_AGENT_MD&cityid=53&page=2&pagesize=20",
				ZhunaApi.buildGatewayUrl("search", pairs, new ArrayList<String>(Arrays.asList("pagesize=20"))));
		assertEquals("http://www.api.zhuna.cn/e/json.php?hid=1&tm1=2026-12-15",
				ZhunaApi.buildJsonUrl(new ArrayList<String>(Arrays.asList("hid=1")), new ArrayList<String>(Arrays.asList("tm1=2026-12-15"))));
	}
}
