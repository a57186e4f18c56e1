/*
 * Receives the location result for the city screen. On success it strips "市" from the city name.
 * If that city is in the local city table, it saves the coordinates, address and name to settings.
 * In either case it hides the location bar and reloads the city list.
 */
package com.torvirex.hotel;

import android.view.View;

import com.baidu.location.BDLocation;
import com.torvirex.hotel.location.LocationCallback;
import com.torvirex.hotel.model.m_base.B_city;
import com.torvirex.view.ToastUtils;

class CityLocationListener implements LocationCallback {
	final HotelCityList activity;

	CityLocationListener(HotelCityList hotelCityList) {
		activity = hotelCityList;
	}

	@Override
	public void onLocationResult(BDLocation location) {
		// A null result hides the bar and shows a failure toast without reloading the list.
		if (location == null) {
			activity.locationBar.setVisibility(View.GONE);
			ToastUtils.showToast(activity, "位置定位失败", true);
		} else {
			// Removing "市" turns a name such as 北京市 into 北京 before the table lookup.
			String cityName = location.getCity().replaceAll("市", "");
			B_city cityInfo = activity.cityDao.findByName(cityName);
			if (cityInfo != null) {
				double baiduLat = location.getLatitude();
				double baiduLng = location.getLongitude();

				String locationAddress = location.getAddrStr();

				// Coordinates are saved as strings; an unknown city leaves any earlier saved
				// values in place.
				activity.settings.putString("my_baidu_lat",
						String.valueOf(baiduLat));
				activity.settings.putString("my_baidu_lng",
						String.valueOf(baiduLng));
				activity.settings.putString("my_location_address",
						locationAddress);
				activity.settings.putString("my_city_name", cityName);
			}
			activity.locationBar.setVisibility(View.GONE);
			activity.loadCities("");
		}
	}
}
