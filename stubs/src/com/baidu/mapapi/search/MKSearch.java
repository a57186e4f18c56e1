/*
 * Stand-in for the Baidu map SDK's search service, which no package registry serves. There is no
 * geography here: reverse geocoding answers, on the main thread, with the place that the location
 * setting gives (system properties location.city and location.address, as the Baidu location
 * stand-in reads them) for the point asked; with no location.city set the answer has no city.
 */
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {

	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/**
	 * The point's position plays no part in the answer here, while the Baidu service looks up the
	 * address of the given point.
	 */
	public int reverseGeocode(GeoPoint point) {
		final MKAddrInfo info = new MKAddrInfo();
		info.geoPt = point;
		info.addressComponents.city = System.getProperty("location.city");
		info.strAddr = System.getProperty("location.address", info.addressComponents.city);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetAddrResult(info, 0);
				}
			}
		});
		return 0;
	}
}
