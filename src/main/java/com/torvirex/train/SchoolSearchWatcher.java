/*
 * Re-filters the school list after every edit of the search box. It passes the whole current text
 * to TrainRegistSchool.loadSchools, and the other two TextWatcher callbacks do nothing.
 */
package com.torvirex.train;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 学校搜索框的输入监听器，输入变化时重新筛选学校
 */
class SchoolSearchWatcher implements TextWatcher {
	final TrainRegistSchool activity;

	SchoolSearchWatcher(TrainRegistSchool activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.loadSchools(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
