/*
 * Links a long press on the map to the address lookup that leads to a nearby hotel search.
 */
package com.torvirex.hotel;

import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A long press on the map keeps the pressed point and asks for its address; MapSearchListener then
 * searches the hotels near it.
 */
class MapTouchListener implements MKMapTouchListener {
	final HotelAddressMap activity;

	MapTouchListener(HotelAddressMap hotelAddressMap) {
		activity = hotelAddressMap;
	}

	@Override
	public void onMapLongClick(GeoPoint point) {
		// Stored before the address is requested, so any handler of the lookup result can read the
		// pressed point.
		activity.pressedPoint = point;
		activity.search.reverseGeocode(point);
	}
}
