/*
 * Digital clock view that shows date and time with one fixed pattern, driven by its own
 * ClockTicker loop and ClockObserver, which read and write its package-private fields. Attaching
 * registers the observer on system settings, creates a Handler and runs the first tick, which then
 * reposts itself every second. Detaching sets the detached flag, removes the pending tick and
 * unregisters the observer.
 */
package com.torvirex.view;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import java.util.Calendar;

public class DigitalClock extends android.widget.DigitalClock {
	Calendar calendar;
	String format;
	private ClockObserver observer;

	boolean detached = false;

	Handler handler;

	Runnable ticker;

	// 自定义DigitalClock时调用这个构造函数
	public DigitalClock(Context context, AttributeSet aSet) {
		super(context, aSet);
		init(context);
	}

	public DigitalClock(Context context) {
		super(context);
		init(context);
	}

	final void initFormat() {
		// The 12/24-hour setting does not change this pattern, so a settings change reapplies the
		// same string.
		format = "yyyy-MM-dd k:mm:ss";
	}

	private void init(Context context) {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}

		observer = new ClockObserver(this);

		initFormat();
	}

	private boolean get24HourMode() {
		return DateFormat.is24HourFormat(getContext());
	}

	@Override
	protected void onAttachedToWindow() {
		detached = false;
		super.onAttachedToWindow();
		// While attached, any system settings change calls initFormat on this clock.
		getContext().getContentResolver().registerContentObserver(
				Settings.System.CONTENT_URI, true, observer);

		handler = new Handler();
		ticker = new ClockTicker(this);
		ticker.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		detached = true;
		// The pending tick is dropped, so a re-attach starts a single new loop.
		handler.removeCallbacks(ticker);
		getContext().getContentResolver().unregisterContentObserver(observer);
	}
}
