/*
 * Stand-in for the Baidu map SDK's map state, which no package registry serves: centre and zoom.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKMapStatus {

	public GeoPoint targetGeo;
	public float zoom;
}
