/*
 * Per-second tick that sets the owning clock's text to the current time, then reposts itself on
 * the clock's handler, ending the loop once the clock is detached.
 */
package com.torvirex.view;

import android.os.SystemClock;
import android.text.format.DateFormat;

class ClockTicker implements Runnable {
	final DigitalClock clock;

	ClockTicker(DigitalClock aClock) {
		clock = aClock;
	}

	@Override
	public void run() {
		if (clock.detached) {
			return;
		}

		clock.calendar.setTimeInMillis(System.currentTimeMillis());
		clock.setText(DateFormat.format(clock.format, clock.calendar));
		clock.invalidate();

		long now = SystemClock.uptimeMillis();
		// Rounds up to the next whole second of uptime: now 12345 gives 13000.
		long next = now + (1000 - now % 1000);

		clock.handler.postAtTime(clock.ticker, next);
	}
}
