/*
 * Stand-in for the Baidu map SDK's address parts, which no package registry serves.
 */
package com.baidu.mapapi.search;

public class MKGeocoderAddressComponent {

	public String city;
}
