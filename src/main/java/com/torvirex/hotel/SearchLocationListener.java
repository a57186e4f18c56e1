/*
 * Handles a location fix for the hotel search form. A null fix shows a failure toast; otherwise
 * the city name with "市" removed is looked up through owner.cityDao, and only a known city updates
 * the coordinates, address, saved prefs and city label.
 */
package com.torvirex.hotel;

import com.baidu.location.BDLocation;
import com.torvirex.hotel.location.LocationCallback;
import com.torvirex.view.ToastUtils;

/**
 * Location callback
 */
class SearchLocationListener implements LocationCallback {
    final HotelSearch owner;

    SearchLocationListener(HotelSearch search) {
        this.owner = search;
    }

    @Override
    public void onLocationResult(BDLocation location) {
        if (location == null) {
            ToastUtils.showToast(owner, "位置定位失败", true);
        } else {
            // replaceAll removes every "市" in the name, e.g. "杭州市" becomes "杭州", before the
            // lookup.
            owner.nearbyKeyword = location.getCity().replaceAll("市", "");
            owner.nearbyCity = owner.cityDao.findByName(owner.nearbyKeyword);
            owner.selectedCity = owner.nearbyCity;
            // An unknown city leaves selectedCity null with no toast, since it was already
            // overwritten above with the failed lookup.
            if (owner.selectedCity != null) {
                owner.latitude = location.getLatitude();
                owner.longitude = location.getLongitude();
                owner.locationAddress = location.getAddrStr();
                // save location to prefs
                owner.prefs.putString("my_baidu_lat", String.valueOf(owner.latitude));
                owner.prefs.putString("my_baidu_lng", String.valueOf(owner.longitude));
                owner.prefs.putString("my_location_address", owner.locationAddress);
                owner.prefs.putString("my_city_name", owner.nearbyKeyword);
                // update display
                owner.cityView.setText(owner.selectedCity.getCName());
                ToastUtils.showToast(owner, "定位成功", true);

            }
        }
    }
}
