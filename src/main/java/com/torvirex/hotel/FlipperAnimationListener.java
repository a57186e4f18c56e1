/*
 * Rebuilds the calendar grids each time a flipper transition animation ends, so the new month's
 * content is laid out after the slide; start and repeat events are ignored.
 */
package com.torvirex.hotel;

import android.view.animation.Animation;

class FlipperAnimationListener implements Animation.AnimationListener {
	final DateList activity;

	FlipperAnimationListener(DateList list) {
		activity = list;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.buildGrids();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
