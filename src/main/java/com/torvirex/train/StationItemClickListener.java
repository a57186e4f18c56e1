/*
 * Handles a tap on a city list row. A station with hz text is added to the history and returned to
 * the caller as "station_name" with RESULT_OK, and the list closes. A row whose hz is null starts
 * locating instead.
 */
package com.torvirex.train;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvirex.train.model.StationName;

class StationItemClickListener implements AdapterView.OnItemClickListener {
    final TrainCityList cityList;

    StationItemClickListener(TrainCityList cityList) {
	this.cityList = cityList;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
	StationName station = ((StationName) cityList.cityListView
		.getAdapter().getItem(position));

	if (station.getHz() != null) {
	    cityList.prefs.addStationHistory(station.getHz());
	    Intent intent = new Intent();
	    intent.putExtra("station_name", station.getHz());
	    cityList.setResult(Activity.RESULT_OK, intent);
	    cityList.finish();
	} else {
	    cityList.startLocating();
	}
    }
}
