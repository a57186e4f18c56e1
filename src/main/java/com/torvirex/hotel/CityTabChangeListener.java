/*
 * Scrolls the city list to a section when an index tab sends its label. The short labels 当前, 热门
 * and 历史 are expanded to the full section keys before letterMap is looked up.
 */
package com.torvirex.hotel;

import com.torvirex.view.MessageListener;

class CityTabChangeListener implements MessageListener {
	final HotelCityList activity;

	CityTabChangeListener(HotelCityList hotelCityList) {
		activity = hotelCityList;
	}

	@Override
	public void onMessage(String eventMsg) {
		String key = eventMsg;
		if (key.equals("当前")) {
			key = "当前城市";
		} else if (key.equals("热门")) {
			key = "热门城市";
		} else if (key.equals("历史")) {
			key = "历史查询";
		}
		// A label with no entry in letterMap leaves the list where it is.
		if (activity.letterMap.get(key) != null) {
			int pos = (Integer) activity.letterMap.get(key);
			activity.cityList.setSelection(pos);
		}
	}
}
