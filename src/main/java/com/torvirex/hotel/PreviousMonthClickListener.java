/*
 * Previous-month button: plays the same out animations as a rightward fling, shows the previous
 * flipper page and moves the calendar back one month.
 */
package com.torvirex.hotel;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
	final DateList activity;

	PreviousMonthClickListener(DateList list) {
		activity = list;
	}

	@Override
	public void onClick(View v) {
		activity.flipper.setInAnimation(activity.animOutLeft);
		activity.flipper.setOutAnimation(activity.animOutRight);
		activity.flipper.showPrevious();
		activity.moveToPreviousMonth();
	}
}
