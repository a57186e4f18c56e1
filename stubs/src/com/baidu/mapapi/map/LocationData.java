/*
 * Stand-in for the Baidu map SDK's own-position data, which no package registry serves.
 */
package com.baidu.mapapi.map;

public class LocationData {

	public double latitude;
	public double longitude;
	public float direction;
}
