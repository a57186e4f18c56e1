/*
 * Wraps a Baidu LocationClient configured for GPS, full address data, bd09ll coordinates and a
 * 5000 ms scan span with caching disabled. It also requests POI extras limited to 5 entries and a
 * distance of 1000. The listener must be set with setListener before startLocating, because
 * startLocating does nothing without one.
 */
package com.torvirex.hotel.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
	
	private LocationClient client;
	
	private BDLocationListener listener;
	
	private LocationClientOption createOption() {
		LocationClientOption option = new LocationClientOption();
		
		option.setOpenGps(true);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		
		option.setScanSpan(5 * 1000);
		option.disableCache(true);
		option.setPoiNumber(5);
		option.setPoiDistance(1000);
		option.setPoiExtraInfo(true);
				
		return option;
	}
	
	public LocationHelper(Context context) {
		client = new LocationClient(context);
		
		client.setLocOption(createOption());
	}
	
	public void startLocating() {
		if(null != listener) {
			// Starting only when not already running lets startLocating be called repeatedly, with
			// each call just requesting a new fix.
			if(!client.isStarted())
				client.start();
			
			client.requestLocation();
		}
	}
	
	public void setListener(BDLocationListener listener) {
		this.listener = listener;
		// Each call registers another listener on the same client, and only the latest one is
		// remembered in the field.
		client.registerLocationListener(listener);
	}
	
	public void stop() {
		if(client.isStarted())
			client.stop();
	}
}
