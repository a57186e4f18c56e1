/*
 * Back closes the province search screen of TrainRegistProvince; the clear button empties its
 * search box and leaves the screen open.
 */
package com.torvirex.train;

import android.view.View;

public class ProvinceClickListener implements View.OnClickListener {

	final TrainRegistProvince activity;
	
	public ProvinceClickListener(TrainRegistProvince ac) {
		activity = ac;
	}
	
	@Override
	public void onClick(View v) {
		
		if (v.getId() == activity.backButton.getId()) {
			activity.finish();
		} else if (v.getId() == activity.clearButton.getId()) {
			
			//清空编辑框输入内容
			activity.searchInput.setText("");
		}
	}
}
