/*
 * Click handler attached only to the last guide page's button; it opens the train search screen
 * using the context the page stores.
 */
package com.torvirex.portal;

import android.content.Intent;
import android.view.View;

import com.torvirex.train.TrainSearch;

/**
 * 引导界面（Guide）按钮事件
 */
class GuideButtonListener implements View.OnClickListener{
	final GuidePageView guidePage;
	
	GuideButtonListener(GuidePageView page){
		this.guidePage = page;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == guidePage.button.getId()) {
			guidePage.context.startActivity(new Intent(guidePage.context, TrainSearch.class));
		}
	}
}
