/*
 * Receives the location result for the city list screen. A null result hides the location row and
 * shows a failure toast. Otherwise the city name, with every "市" removed, is looked up in
 * cityRepository; only a match saves the coordinates, address and city to prefs. Any non-null
 * result then hides the location row and reloads the cities with an empty filter.
 */
package com.torvirex.train;

import android.view.View;

import com.baidu.location.BDLocation;
import com.torvirex.hotel.location.LocationCallback;
import com.torvirex.view.ToastUtils;

class TrainCityLocationListener implements LocationCallback {
    final TrainCityList cityList;

    TrainCityLocationListener(TrainCityList cityList) {
	this.cityList = cityList;
    }

    @Override
    public void onLocationResult(BDLocation location) {
	if (null == location) {
	    cityList.locationLayout.setVisibility(View.GONE);
	    ToastUtils.showToast(cityList, "位置定位失败", true);
	} else {
	    // Example: "上海市" becomes "上海". replaceAll removes every "市", not only a trailing one.
	    String city = location.getCity().replaceAll("市", "");
	    // Coordinates are stored as text through String.valueOf.
	    String latitude = String.valueOf(location.getLatitude());
	    String longitude = String.valueOf(location.getLongitude());
	    String address = location.getAddrStr();

	    if (cityList.cityRepository.findStation(city) != null) {
		cityList.prefs.putString("my_baidu_lat", latitude);
		cityList.prefs.putString("my_baidu_lng", longitude);
		cityList.prefs.putString("my_location_address", address);
		cityList.prefs.putString("my_city_name", city);
	    }

	    // This runs whether or not the city matched, so an unknown city still ends locating and
	    // reloads the list.
	    cityList.locationLayout.setVisibility(View.GONE);
	    cityList.loadCities("");
	}
    }
}
