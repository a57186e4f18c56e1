/*
 * Stand-in for the Baidu map SDK's touch listener, which no package registry serves: a long press
 * on the map reports the point under the finger.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public interface MKMapTouchListener {

	void onMapLongClick(GeoPoint point);
}
