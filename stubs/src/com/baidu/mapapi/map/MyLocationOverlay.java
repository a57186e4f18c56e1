/*
 * Stand-in for the Baidu map SDK's own-position layer, which no package registry serves. It keeps
 * the position it is given and draws nothing.
 */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

	LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}
}
