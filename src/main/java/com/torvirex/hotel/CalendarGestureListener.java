/*
 * Turns gestures on the calendar grid into month changes and date picks. A horizontal fling sets
 * the flipper's animations and moves one month forward or back. A single tap finds the tapped
 * cell, reads the Date stored in its tag, and returns it under "choosed_date" before closing.
 */
package com.torvirex.hotel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.torvirex.train.util.DateUtils;

import java.util.Date;

class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
	final DateList activity;

	CalendarGestureListener(DateList list) {
		activity = list;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean handled = false;
		try {
			// Flings that drift more than 250 pixels vertically are ignored, so a steep diagonal
			// swipe never changes the month.
			if (Math.abs(e1.getY() - e2.getY()) > 250) // 滑动错位
				return handled;

			// A leftward swipe needs more than 120 pixels of travel and more than 200 pixels per
			// second; for example, x from 400 to 250 at 300 px/s moves to the next month.
			if ((e1.getX() - e2.getX()) > 120 && Math.abs(velocityX) > 200) // 向左滑动
			{
				activity.flipper.setInAnimation(activity.animInLeft);
				activity.flipper.setOutAnimation(activity.animInRight);
				activity.flipper.showNext();
				activity.moveToNextMonth();
				handled = true;
			} else if ((e2.getX() - e1.getX()) > 120
					&& Math.abs(velocityX) > 200) // 向右滑动
			{
				activity.flipper.setInAnimation(activity.animOutLeft);
				activity.flipper.setOutAnimation(activity.animOutRight);
				activity.flipper.showPrevious();
				activity.moveToPreviousMonth();
				handled = true;
			}

		} catch (Exception e) {
		}
		return handled;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		int pos = activity.currentGrid.pointToPosition((int) e.getX(),
				(int) e.getY());

		// Cells are found by id pos + 5000, so the grid builder must give each cell that id; a
		// cell without a Date tag returns nothing.
		LinearLayout layout = (LinearLayout) activity.currentGrid
				.findViewById(pos + 5000);
		if (layout != null && layout.getTag() != null) {
			Date pickedDate = (Date) layout.getTag();
			activity.savedCalendar.setTime(pickedDate);

			String dateStr = DateUtils.formatCalendar(activity.savedCalendar);
			Intent data = new Intent();
			data = data.putExtra("choosed_date", dateStr);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();

		}

		Log.i("TEST", "onSingleTapUp -  pos=" + pos);
		// Returning false leaves the event unconsumed, even after a date was picked.
		return false;
	}
}
