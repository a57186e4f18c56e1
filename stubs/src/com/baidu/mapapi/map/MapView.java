/*
 * Stand-in for the Baidu map SDK's map view, which no package registry serves. A plain view that
 * draws no map: it keeps its overlays, centre, zoom level and listeners. Points and view pixels
 * are related as on a Web-Mercator-like tile map without the latitude stretch (256 pixels span
 * 360 degrees at zoom 0, twice as many at each level up), centred on the view. A long press reports
 * the point under the finger to the touch listeners; a tap goes to the topmost marker under it
 * (ItemizedOverlay.onTap(index)), else to the overlays' onTap(point, view).
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapView extends View {

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final List<MKMapStatusChangeListener> statusListeners = new ArrayList<MKMapStatusChangeListener>();
	private final List<MKMapTouchListener> touchListeners = new ArrayList<MKMapTouchListener>();
	private final MapController controller = new MapController(this);
	private final GestureDetector gestures;
	GeoPoint center = new GeoPoint(0, 0);
	float zoom = 12f;
	boolean zoomControls;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				tap(e.getX(), e.getY());
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				GeoPoint point = fromPixels(e.getX(), e.getY());
				for (MKMapTouchListener listener : new ArrayList<MKMapTouchListener>(touchListeners)) {
					listener.onMapLongClick(point);
				}
			}
		});
	}

	/**
	 * Only records the flag and shows no zoom buttons, unlike the Baidu view.
	 */
	public void setBuiltInZoomControls(boolean on) {
		zoomControls = on;
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void refresh() {
		invalidate();
	}

	/** Lets go of the overlays and listeners; the view is not used again. */
	public void destroy() {
		overlays.clear();
		statusListeners.clear();
		touchListeners.clear();
	}

	public void regMapStatusChangeListener(MKMapStatusChangeListener listener) {
		statusListeners.add(listener);
	}

	public void regMapTouchListner(MKMapTouchListener listener) {
		touchListeners.add(listener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event);
	}

	void statusChanged() {
		MKMapStatus status = new MKMapStatus();
		status.targetGeo = center;
		status.zoom = zoom;
		for (MKMapStatusChangeListener listener : new ArrayList<MKMapStatusChangeListener>(statusListeners)) {
			listener.onMapStatusChange(status);
		}
	}

	private double degreesPerPixel() {
		return 360.0 / (256.0 * Math.pow(2, zoom));
	}

	float toX(GeoPoint point) {
		return (float) (getWidth() / 2.0 + (point.getLongitudeE6() - center.getLongitudeE6()) / 1e6 / degreesPerPixel());
	}

	float toY(GeoPoint point) {
		return (float) (getHeight() / 2.0 - (point.getLatitudeE6() - center.getLatitudeE6()) / 1e6 / degreesPerPixel());
	}

	GeoPoint fromPixels(float x, float y) {
		double dpp = degreesPerPixel();
		return new GeoPoint((int) Math.round(center.getLatitudeE6() - (y - getHeight() / 2.0) * dpp * 1e6),
				(int) Math.round(center.getLongitudeE6() + (x - getWidth() / 2.0) * dpp * 1e6));
	}

	private void tap(float x, float y) {
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i) instanceof ItemizedOverlay) {
				ItemizedOverlay<?> layer = (ItemizedOverlay<?>) overlays.get(i);
				for (int j = layer.size() - 1; j >= 0; j--) {
					if (layer.hit(j, this, x, y)) {
						layer.onTap(j);
						return;
					}
				}
			}
		}
		GeoPoint point = fromPixels(x, y);
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i) instanceof ItemizedOverlay
					&& ((ItemizedOverlay<?>) overlays.get(i)).onTap(point, this)) {
				return;
			}
		}
	}
}
