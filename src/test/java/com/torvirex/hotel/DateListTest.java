/*
 * Drives the DateList calendar screen under Robolectric. The test checks the month title while
 * flipping forward and back, the jump back to the current month and the labels under each day of
 * the current grid. It also checks that both a tapped day and next_button finish the screen with
 * the date under choosed_date.
 */
package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlavik.p00070.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateListTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Advances the main looper by one second of virtual time, so posted and delayed work runs.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	// Robolectric's flipper starts no animation and draws no frames: start the flip's animation
	// and play its first and last frame by hand
	private static void flip(DateList dates, int arrow) {
		dates.findViewById(arrow).performClick();
		Animation in = dates.flipper.getInAnimation();
		// START_ON_FIRST_FRAME makes the call at 1000 ms the start time, so the call at 2000 ms
		// lies past any duration up to one second and ends the animation.
		in.setStartTime(Animation.START_ON_FIRST_FRAME);
		in.getTransformation(1000, new Transformation());
		in.getTransformation(2000, new Transformation());
		idle();
	}

	@Test
	public void monthsFlipAndATappedDayOrTheButtonReturnsTheDate() {
		// the train and hotel searches start it with no extras
		DateList dates = Robolectric.buildActivity(DateList.class, new Intent()).setup().get();
		idle();
		Calendar month = Calendar.getInstance();
		SimpleDateFormat title = new SimpleDateFormat("yyyy-MM");
		// The title uses the yyyy-MM pattern, so the first screen shows the current month.
		assertEquals(title.format(month.getTime()), text(dates, R.id.date_title));

		flip(dates, R.id.next_arrow);
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.add(Calendar.MONTH, 1);
		assertEquals(title.format(month.getTime()), text(dates, R.id.date_title));
		// Two steps back from next month land one month before the current one.
		flip(dates, R.id.prev_arrow);
		flip(dates, R.id.prev_arrow);
		month.add(Calendar.MONTH, -2);
		assertEquals(title.format(month.getTime()), text(dates, R.id.date_title));
		// prev_button jumps straight back to the current month, after which the container holds
		// exactly two children.
		dates.findViewById(R.id.prev_button).performClick();
		idle();
		assertEquals(title.format(new Date()), text(dates, R.id.date_title));
		assertEquals(2, dates.container.getChildCount());

		// today's cell says so under its number; tap the 15th of this month
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		View fifteenth = null;
		// Each cell's tag is its Date, and its second child is the label under the number.
		for (int i = 0; i < dates.currentGrid.getChildCount(); i++) {
			LinearLayout cell = (LinearLayout) dates.currentGrid.getChildAt(i);
			String day = new SimpleDateFormat("yyyy-MM-dd").format((Date) cell.getTag());
			if (day.equals(today)) {
				assertEquals("今天", ((TextView) cell.getChildAt(1)).getText().toString());
			} else {
				assertTrue(((TextView) cell.getChildAt(1)).getText().toString().startsWith("周"));
			}
			// today.substring(0, 8) is the yyyy-MM- prefix, so the prefix plus 15 names the 15th
			// of this month.
			if (day.equals(today.substring(0, 8) + "15")) {
				fifteenth = cell;
			}
		}
		// The tap goes to the cell's centre in grid coordinates, since getLeft and getTop are
		// relative to the grid; a down and an up 50 ms apart make one tap.
		float x = fifteenth.getLeft() + fifteenth.getWidth() / 2f;
		float y = fifteenth.getTop() + fifteenth.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		dates.currentGrid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		dates.currentGrid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		assertEquals(Activity.RESULT_OK, shadowOf(dates).getResultCode());
		assertEquals(today.substring(0, 8) + "15", shadowOf(dates).getResultIntent().getStringExtra("choosed_date"));
		assertTrue(dates.isFinishing());

		// the button returns the kept date under the same key
		DateList again = Robolectric.buildActivity(DateList.class, new Intent()).setup().get();
		// With no day tapped, the kept date is today's, and next_button returns it.
		again.findViewById(R.id.next_button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
		assertEquals(today, shadowOf(again).getResultIntent().getStringExtra("choosed_date"));
	}
}
