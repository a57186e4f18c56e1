/*
 * Feeds a CityListLettersView one down, a series of moves, an up and a new down as touch events.
 * It checks that the listener hears each label once, when the finger first reaches it.
 */
package com.torvirex.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityListLettersViewTest {

	@Test
	public void touchReportsEachLabelUnderTheFingerOnce() {
		final List<String> labels = new ArrayList<String>();
		CityListLettersView bar = new CityListLettersView(RuntimeEnvironment.getApplication());
		bar.setOnTouchingLetterChangedListener(new MessageListener() {
			public void onMessage(String message) {
				labels.add(message);
			}
		});
		// At 10 px per label the index is y / 10. So y 5 gives 0, y 15 and 18 both give 1
		// (reported once), y 25 gives 2, y 35 gives A, y 62 gives D and y 285 gives Z.
		bar.layout(0, 0, 30, 290); // 29 labels, 10 px each
		float[] ys = { 5, 15, 18, 25, 35, 62, 285 };
		for (int i = 0; i < ys.length; i++) {
			bar.onTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, ys[i], 0));
		}
		bar.onTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 10, 285, 0));
		// After the up, a new down on the same Z reports it again, which gives the second Z.
		bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 10, 285, 0));
		assertEquals("[当前, 历史, 热门, A, D, Z, Z]", labels.toString());
	}
}
