/*
 * Turns Baidu location events into a single LocationCallback result per request. requestLocation
 * stores the callback and starts a new LocationHelper with this object as its listener. The first
 * received location is then forwarded and the helper is stopped.
 */
package com.torvirex.hotel.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class LocationReceiver implements BDLocationListener {

	private Context context;
	
	private LocationHelper helper;
	private LocationCallback callback;
	
	public LocationReceiver(Context context) {
		this.context = context;
	}
	
	public void requestLocation(LocationCallback callback) {
		this.callback = callback;
		// Each request builds a new helper; an earlier one still locating is stopped first.
		if (this.helper != null) {
			this.helper.stop();
		}
		this.helper = new LocationHelper(context);
		this.helper.setListener(this);
		this.helper.startLocating();
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		// A fix without a city name is reported as null, just like a missing fix.
		if (location != null && location.getCity() != null) {
			callback.onLocationResult(location);
		} else {
			callback.onLocationResult(null);
		}
		
		// Stopping after the first result makes each request one-shot despite the helper's
		// periodic scan span.
		this.helper.stop();
	}
	
	@Override
	public void onReceivePoi(BDLocation poiLocation) {
	}
}
