/*
 * Scrolls the city list to the section of the touched index label. The short labels are expanded
 * to the full section keys before the lookup in cityMap. A label with no entry in the map leaves
 * the list where it is.
 */
package com.torvirex.train;

import com.torvirex.view.MessageListener;

class IndexLetterListener implements MessageListener {
    final TrainCityList cityList;

    IndexLetterListener(TrainCityList cityList) {
	this.cityList = cityList;
    }

    @Override
    public void onMessage(String index) {
	if (index.equals("当前")) {
	    index = "当前城市";
	} else if (index.equals("热门")) {
	    index = "热门城市";
	} else if (index.equals("历史")) {
	    index = "历史查询";
	}

	if (cityList.cityMap.get(index) != null) {
	    cityList.cityListView.setSelection(((Integer) cityList.cityMap.get(index)).intValue());
	}
    }
}
