/*
 * Drives a WheelView with Robolectric touches and checks the item it settles on and the listener
 * calls, in order. Each touch is followed by a short run of the main looper so the scroller's
 * posted frames play out. settle(2000) then lets a whole animation finish before the checks.
 */
package com.torvirex.hotel.view.wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

	/**
	 * Every listener appends here, so the test can compare the exact order of the click, start,
	 * change and finish reports.
	 */
	private final List<String> events = new ArrayList<String>();

	private void touch(WheelView wheel, int action, float y) {
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50, y, 0);
		wheel.onTouchEvent(event);
		event.recycle();
		// Without this run of the looper, the scroll started by the touch would not advance.
		settle(300);
	}

	// the scroller re-posts its frames at once, so time must pass between them
	private void settle(int millis) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < millis / 10; i++) {
			SystemClock.sleep(10);
			if (!looper.isIdle()) {
				looper.runOneTask();
			}
		}
	}

	@Test
	public void tapAndDragTurnTheWheelAndReportIt() {
		final WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
		wheel.setViewAdapter(new NumericWheelAdapter(RuntimeEnvironment.getApplication(), "月", 1, 12, "%02d"));
		wheel.addChangingListener(new WheelChangedListener() {
			public void onChanged(WheelView w, int oldValue, int newValue) {
				events.add("changed " + oldValue + ">" + newValue);
			}
		});
		wheel.addClickingListener(new WheelSelectedListener() {
			public void onItemClicked(WheelView w, int index) {
				events.add("clicked " + index);
				w.setCurrentItem(index, true);
			}
		});
		wheel.addScrollingListener(new WheelScrollListener() {
			public void onScrollingStarted(WheelView w) {
				events.add("started");
			}
			public void onScrollingFinished(WheelView w) {
				events.add("finished");
			}
		});
		wheel.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		wheel.layout(0, 0, 200, wheel.getMeasuredHeight());
		int h = wheel.getItemHeight();
		// With an unspecified height, the wheel measures to exactly five rows.
		assertEquals(5 * h, wheel.getHeight());
		int center = wheel.getHeight() / 2;

		// Twelve items give indices 0 to 11, so 20 is clamped to 11.
		wheel.setCurrentItem(20);
		assertEquals(11, wheel.getCurrentItem());
		wheel.setCurrentItem(3);
		events.clear();

		// a tap two rows under the middle turns the wheel two items on
		touch(wheel, MotionEvent.ACTION_DOWN, center + 2 * h);
		touch(wheel, MotionEvent.ACTION_UP, center + 2 * h);
		settle(2000);
		assertEquals(5, wheel.getCurrentItem());
		// The click listener fires first. Its animated setCurrentItem then reports each item
		// passed, one step at a time, between start and finish.
		assertEquals("[clicked 5, started, changed 3>4, changed 4>5, finished]", events.toString());
		events.clear();

		// a slow drag upwards by one and a bit items settles on the next item
		touch(wheel, MotionEvent.ACTION_DOWN, center);
		touch(wheel, MotionEvent.ACTION_MOVE, center - h / 2);
		touch(wheel, MotionEvent.ACTION_MOVE, center - h - h / 4);
		touch(wheel, MotionEvent.ACTION_MOVE, center - h - h / 4);
		touch(wheel, MotionEvent.ACTION_UP, center - h - h / 4);
		settle(2000);
		assertEquals(6, wheel.getCurrentItem());
		// After the snap the offset is back to zero, so the item sits exactly in the middle.
		assertEquals(0, wheel.scrollingOffset);
		assertEquals("[started, changed 5>6, finished]", events.toString());
	}
}
