/*
 * Reacts to reverse-geocoding results on the map screen by searching for hotels near the pressed
 * point. When the address resolves to a city in the local table, it records the address, builds a
 * search URL for that city and point, and starts a background hotel search. The other search
 * callbacks do nothing.
 */
package com.torvirex.hotel;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.torvirex.hotel.model.m_base.B_city;

public class MapSearchListener implements MKSearchListener {
	final HotelAddressMap activity;

	public MapSearchListener(HotelAddressMap hotelAddressMap) {
		activity = hotelAddressMap;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo addrInfo, int error) {
		// A null result, or one without a city, is dropped without notice; the error code is never
		// checked.
		if (addrInfo != null && addrInfo.addressComponents.city != null) {
			String cityName = addrInfo.addressComponents.city.replaceAll("市", "");
			B_city city = activity.cityDao.findByName(cityName);
			if (city != null) {
				activity.pressedAddress = addrInfo.strAddr;
				// The pressed point is held in microdegrees; 5000 is subtracted before dividing by
				// a million, so 39915000 becomes "39.91".
				String latitudeText = Double.toString((activity.pressedPoint.getLatitudeE6() - 5000) / 1e6);
				String longitudeText = Double.toString((activity.pressedPoint.getLongitudeE6() - 5000) / 1e6);

				// The city id, the two coordinates and "3000" fill their argument slots; every
				// other filter is null.
				activity.searchUrl = activity.searchService.buildSearchUrl(
						String.valueOf(city.getCid()), false, null,
						null, null, latitudeText, longitudeText, "3000",
						null, null, null);

				// The URL is also kept in searchUrl so the locate button can reuse it; the task
				// gets 20 and 1 as its further arguments.
				new MapHotelSearchTask(activity, activity).execute(
						activity.searchUrl, String.valueOf(20),
						String.valueOf(1));
			}
		}
	}

	/**
	 * Only address results are used; the remaining methods exist because the interface requires
	 * them.
	 */
	@Override
	public void onGetBusDetailResult(MKBusLineResult result, int error) {
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {
	}

	@Override
	public void onGetPoiResult(MKPoiResult result, int type, int error) {
	}

	@Override
	public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {
	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult result, int error) {
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
	}
}
