/*
 * Runs a hotel search for the map screen off the main thread while a loading dialog is shown.
 * onPreExecute shows the dialog, doInBackground fills the private hotels list through the
 * activity's search service, and onPostExecute either hands the list to the activity and redraws
 * its overlays or shows a toast. The String result is always null and carries nothing.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.view.View;

import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;

class MapHotelSearchTask extends
		android.os.AsyncTask<String, String, String> {
	final HotelAddressMap activity;

	public MapHotelSearchTask(HotelAddressMap hotelAddressMap, Context context) {
		activity = hotelAddressMap;
		this.context = context;
	}

	/**
	 * Created in onPreExecute, so onHotelsLoaded depends on that step having run first.
	 */
	private LoadingDialog dialog;
	private Context context;
	/**
	 * Written on the worker thread and read on the main thread only after the background step has
	 * finished.
	 */
	private ArrayList hotels;

	protected String queryHotels(String... params) {
		// Expects three params; MapSearchListener passes the search URL, "20" and "1".
		hotels = activity.searchService.searchHotels(params[0], params[1], params[2]);
		return null;
	}

	protected void onHotelsLoaded(String result) {
		// Only a non-empty result shows locateButton and replaces the activity's hotels.
		if (hotels != null && hotels.size() > 0) {
			activity.locateButton.setVisibility(View.VISIBLE);
			activity.hotels = hotels;
			activity.refreshOverlays();
		} else {
			ToastUtils.showToast(activity, "当前位置不存在酒店！", true);
		}

		// Dismissed on both paths, so the dialog never stays up.
		dialog.dismissDialog();
		super.onPostExecute(result);
	}

	protected String doInBackground(String... params) {
		return queryHotels(params);
	}

	protected void onPostExecute(String result) {
		onHotelsLoaded(result);
	}

	@Override
	protected void onPreExecute() {
		dialog = new LoadingDialog(context);
		dialog.showMessage("酒店查询...");
		super.onPreExecute();
	}
}
