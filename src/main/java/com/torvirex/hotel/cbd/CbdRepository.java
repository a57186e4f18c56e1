/*
 * Fetches the business districts for a city and returns them as B_cbd beans. getCbds builds two
 * parameter maps, one for the city and one for paging. It pairs each map with its key list through
 * ParamPairs and passes both lists to ZhunaApi.buildGatewayUrl with the type "cbd". It then
 * fetches that URL with the configured charset. Finally it parses the array under the configured
 * data key with JsonBeanParser.
 */
package com.torvirex.hotel.cbd;

import java.util.ArrayList;
import java.util.HashMap;

import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.api.ParamPairs;
import com.torvirex.hotel.api.ZhunaApi;
import com.torvirex.hotel.http.HttpRequests;
import com.torvirex.hotel.json.JsonBeanParser;
import com.torvirex.hotel.model.m_base.B_cbd;

public class CbdRepository {

  private static String cbdType = "cbd";

  public CbdRepository() {
  }

  /**
   * The map built in cityParams uses the same "cityid" key that CbdCityKeys lists, so the two must
   * change together.
   */
  private static ArrayList cityKeys = new CbdCityKeys();

  /**
   * Matches the "px" and "limit" keys put by pageParams.
   */
  private static ArrayList pageKeys = new CbdPageKeys();

  private static String getCbdType() {
    return cbdType;
  }

  private static ArrayList toCityParamList(HashMap params) {
    return ParamPairs.toKeyValueList(cityKeys, params);
  }

  private static HashMap cityParams(String cityId) {
    HashMap params = new HashMap();

    params.put("cityid", cityId);

    return params;
  }

  private static HashMap pageParams(String px, String limit) {
    HashMap params = new HashMap();

    params.put("px", px);
    params.put("limit", limit);

    return params;
  }

  /**
   * JsonBeanParser returns an empty list when the JSON is malformed or the data key is missing, so
   * callers get an empty list rather than an exception in those cases.
   */
  private static ArrayList parseCbds(String entityString) {
    ArrayList result = new ArrayList();

    ArrayList cbds = JsonBeanParser.parseObjectsWithHead(entityString,
      AgentConfig.getReqDataKey(), B_cbd.class);

    int size = cbds.size();
    for (int i = 0; i < size; i++)
      result.add((B_cbd) cbds.get(i));

    return result;
  }

  private static ArrayList toPageParamList(HashMap params) {
    return ParamPairs.toKeyValueList(pageKeys, params);
  }

  public ArrayList getCbds(String cityId, String px, String limit) {
    String url =
      ZhunaApi.buildGatewayUrl(getCbdType(), toCityParamList(cityParams(cityId)),
        toPageParamList(pageParams(px, limit)));

    String response = HttpRequests.fetch(url, AgentConfig.getCharset());

    return parseCbds(response);
  }
}
