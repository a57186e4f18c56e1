/*
 * Stand-in for the Baidu map SDK's geocoding answer, which no package registry serves: the point,
 * its address text and its city.
 */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {

	public GeoPoint geoPt;
	public String strAddr;
	public MKGeocoderAddressComponent addressComponents = new MKGeocoderAddressComponent();
}
