/*
 * Fetches the next page of hotels for HotelList in the background and appends it on the UI thread.
 * loadInBackground stores the page in the results field, and deliverResults reads it from there.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.view.ToastUtils;

import java.util.ArrayList;

class HotelListMoreTask extends AsyncTask {
	final HotelList hotelList;
	private ArrayList results;

	public HotelListMoreTask(HotelList hotelList, Context context) {
		super();
		this.hotelList = hotelList;
	}

	/**
	 * args holds the search URL, the page size and the page number, in the order
	 * HotelListScrollListener passes them.
	 */
	protected String loadInBackground(final String... args) {

		results = hotelList.searchService.searchHotels(args[0], args[1], args[2]);

		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResults((String) result);
	}


	protected void deliverResults(final String data) {

		if (results != null && results.size() > 0) {

			// The page number advances only when a page arrived, so an empty reply does not skip a
			// page.
			hotelList.pageNum += 1;

			hotelList.hotels.addAll(results);

			hotelList.adapter.notifyDataSetChanged();
		} else {
			// no more records
			ToastUtils.showToast(hotelList, "酒店全部加载完成", true);
			hotelList.showNoMore();
		}

		// Cleared in both branches so the scroll listener can request again.
		hotelList.loading = false;

		super.onPostExecute(data);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

}
