/*
 * Stand-in for the Baidu map SDK's layer of markers, which no package registry serves. It keeps its
 * items in the order added; its MapView hands it the taps: onTap(index) for a tap on a marker
 * (the last added one on top), else onTap(point, mapView).
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private final Drawable defaultMarker;
	private final List<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		this.defaultMarker = defaultMarker;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public OverlayItem getItem(int index) {
		return items.get(index);
	}

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}

	/** The marker's bounds on the view: the drawable's size, standing on the point it marks. */
	boolean hit(int index, MapView mapView, float x, float y) {
		OverlayItem item = items.get(index);
		Drawable marker = item.marker != null ? item.marker : defaultMarker;
		if (marker == null) {
			return false;
		}
		float px = mapView.toX(item.point);
		float py = mapView.toY(item.point);
		float halfWidth = Math.max(marker.getIntrinsicWidth(), 1) / 2f;
		return x >= px - halfWidth && x <= px + halfWidth
				&& y >= py - Math.max(marker.getIntrinsicHeight(), 1) && y <= py;
	}
}
