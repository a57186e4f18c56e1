/*
 * Receives one location result, or null when none usable arrived.
 */
package com.torvirex.hotel.location;

import com.baidu.location.BDLocation;

public interface LocationCallback {
	public abstract void onLocationResult(BDLocation location);
}
