/*
 * Stand-in for the Baidu map SDK's map controller, which no package registry serves: it sets the
 * centre and zoom level that its MapView keeps, and each change reaches the view's status listeners.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setZoom(float zoom) {
		mapView.zoom = zoom;
		mapView.statusChanged();
	}

	public void setCenter(GeoPoint center) {
		mapView.center = center;
		mapView.statusChanged();
	}
}
