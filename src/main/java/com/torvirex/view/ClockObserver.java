/*
 * Content observer that reapplies the owning clock's format on each observed change, with
 * callbacks posted to a Handler on the creating thread.
 */
package com.torvirex.view;

import android.database.ContentObserver;
import android.os.Handler;

class ClockObserver extends ContentObserver {
	final DigitalClock clock;

	public ClockObserver(DigitalClock aClock) {
		super(new Handler());
		clock = aClock;
	}

	@Override
	public void onChange(boolean selfChange) {
		clock.initFormat();
	}
}
