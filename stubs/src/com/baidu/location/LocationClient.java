/*
 * Stand-in for the Baidu location SDK's client, which no package registry serves. A device has no
 * place here: the location is the one that the system properties location.latitude,
 * location.longitude, location.city and location.address give, and no city when location.city is
 * not set. Each request reports it once to the registered listeners on the main thread.
 */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started;

	public LocationClient(Context context) {
	}

	/**
	 * The option is ignored here, while the Baidu client applies it (GPS, scan span, coordinate
	 * type) to its locating.
	 */
	public void setLocOption(LocationClientOption option) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Only sets a flag: nothing starts locating and no result comes until requestLocation(),
	 * unlike the Baidu client, which starts its locating service here.
	 */
	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public int requestLocation() {
		if (!started) {
			return 1;
		}
		final BDLocation location = current();
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
		return 0;
	}

	static BDLocation current() {
		String city = System.getProperty("location.city");
		if (city == null) {
			return new BDLocation(0, 0, null, null);
		}
		return new BDLocation(Double.parseDouble(System.getProperty("location.latitude", "0")),
				Double.parseDouble(System.getProperty("location.longitude", "0")), city,
				System.getProperty("location.address", city));
	}
}
