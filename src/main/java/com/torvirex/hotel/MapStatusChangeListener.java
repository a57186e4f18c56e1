/*
 * Tracks panning and zooming of the map. Each change saves the new center. When the zoom has moved
 * by about a whole level, the new level is recorded, overlays are redrawn on crossing maxZoom or
 * minZoom, and atMinZoom is updated.
 */
package com.torvirex.hotel;

import com.baidu.mapapi.map.MKMapStatus;
import com.baidu.mapapi.map.MKMapStatusChangeListener;

class MapStatusChangeListener implements MKMapStatusChangeListener {
	final HotelAddressMap activity;

	MapStatusChangeListener(HotelAddressMap hotelAddressMap) {
		activity = hotelAddressMap;
	}

	@Override
	public void onMapStatusChange(MKMapStatus status) {
		activity.centerPoint = status.targetGeo;
		// 取整处理
		float changeZoom = (float) HotelAddressMap.roundDouble(status.zoom, 0);
		if (Math.abs(activity.zoomLevel - changeZoom) > 0.9) {
			activity.zoomLevel = changeZoom;
			// Overlays refresh only on a crossing: reaching maxZoom while flagged low, or reaching
			// minZoom while flagged high.
			if (changeZoom >= activity.maxZoom && activity.atMinZoom == true) {
				activity.refreshOverlays();
			} else if (changeZoom <= activity.minZoom && activity.atMinZoom == false) {
				activity.refreshOverlays();
			}

			if (changeZoom >= activity.maxZoom) {
				activity.atMinZoom = false;
			} else {
				activity.atMinZoom = true;
			}
		}
	}
}
