package com.torvirex.hotel;

import android.os.AsyncTask;

import com.torvirex.hotel.cbd.CbdRepository;

import java.util.ArrayList;

class LoadListTask extends AsyncTask<String, String, ArrayList> {
	final DataLoader owner;

	LoadListTask(DataLoader dataLoader, String cityId, ListResultCallback callback) {
		owner = dataLoader;
		this.cityId = cityId;
		this.callback = callback;
	}

	private final String cityId;
	private final ListResultCallback callback;

	protected ArrayList requestList(String... params) {
		CbdRepository repo = new CbdRepository();
		// Arguments given to execute are ignored; only the constructor's cityId is used.
		ArrayList lists = repo.getCbds(cityId, null, null);
		return lists;
	}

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
