/*
 * Returns the tapped province as the result of TrainRegistProvince: the item at the clicked
 * position in activity.provinces goes under "province" with RESULT_OK, then the screen closes.
 */
package com.torvirex.train;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final TrainRegistProvince activity;
	
	ProvinceItemClickListener(TrainRegistProvince ac) {
		activity = ac;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("province", (Serializable) activity.provinces.get(position)));
        
        activity.finish();
	}
}
