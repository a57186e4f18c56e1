/*
 * Fetches the cbd list for one city off the main thread through CbdRepository, then hands it to
 * the callback on the main thread. doInBackground and onPostExecute only pass through to
 * requestList and deliverResult.
 */
package com.torvirex.hotel;

import android.os.AsyncTask;

import com.torvirex.hotel.cbd.CbdRepository;

import java.util.ArrayList;

class CbdLoadTask extends AsyncTask<String, String, ArrayList> {
	final CbdLoader owner;

	CbdLoadTask(CbdLoader cbdLoader, String cityId, CbdListCallback callback) {
		owner = cbdLoader;
		this.cityId = cityId;
		this.callback = callback;
	}

	private final String cityId;
	private final CbdListCallback callback;

	/**
	 * Builds a new CbdRepository on each run and may block on it, which is why it is called from
	 * doInBackground.
	 */
	protected ArrayList requestList(String... params) {
		CbdRepository repo = new CbdRepository();
		// Arguments given to execute are ignored; only the constructor's cityId is used.
		return repo.getCbds(cityId, null, null);
	}

	/**
	 * Runs on the main thread, so the callback may touch views directly.
	 */
	protected void deliverResult(ArrayList arrayList) {
		// Null or empty results are dropped, and the callback is never called for them.
		if (arrayList != null && arrayList.size() > 0) {
			callback.onListLoaded(arrayList);
		}
	}

	protected ArrayList doInBackground(String... params) {
		return requestList(params);
	}

	protected void onPostExecute(ArrayList arrayList) {
		deliverResult(arrayList);
	}
}
