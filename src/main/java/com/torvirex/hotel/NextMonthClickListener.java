/*
 * Next-month button: plays the same slide animations as a leftward fling, shows the next flipper
 * page and moves the calendar forward one month.
 */
package com.torvirex.hotel;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {
	final DateList activity;

	NextMonthClickListener(DateList list) {
		activity = list;
	}

	@Override
	public void onClick(View v) {
		activity.flipper.setInAnimation(activity.animInLeft);
		activity.flipper.setOutAnimation(activity.animInRight);
		activity.flipper.showNext();
		activity.moveToNextMonth();
	}
}
