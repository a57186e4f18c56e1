/*
 * Stand-in for the Baidu map SDK's map-state listener, which no package registry serves.
 */
package com.baidu.mapapi.map;

public interface MKMapStatusChangeListener {

	void onMapStatusChange(MKMapStatus status);
}
