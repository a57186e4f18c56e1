/*
 * Runs a hotel search on a background thread while a loading dialog is shown. onPreExecute opens
 * the dialog, doInBackground hands three strings to owner.searchService.searchHotels and keeps the
 * list in results, and onPostExecute either saves the search state to prefs and opens HotelList or
 * shows a not-found toast.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;

/**
 * Same flow as NearbySearchTask, but for the regular search form.
 */
class HotelSearchTask extends AsyncTask {
    final HotelSearch owner;
    private ArrayList results;
    private Context context;
    private LoadingDialog progressDialog;

    public HotelSearchTask(HotelSearch search, Context c) {
        this.owner = search;
        context = c;
    }

    protected String queryHotels(String... strings) {
        // Needs at least three strings; fewer throws ArrayIndexOutOfBoundsException on the
        // background thread. Returns null because the list is kept in the field for onQueryDone.
        results = owner.searchService.searchHotels(strings[0], strings[1], strings[2]);
        return null;
    }

    protected void onQueryDone(String result) {
        if (results != null && results.size() > 0) {
            // Dates are taken from the displayed check-in/out text and the URL from searchUrl,
            // unlike NearbySearchTask.
            owner.prefs.putString("date_in", owner.checkInView.getText().toString());
            owner.prefs.putString("date_out", owner.checkOutView.getText().toString());
            owner.prefs.putString("url_search", owner.searchUrl);
            // Every successful new search stores page_num as 1 alongside the dates and search URL.
            owner.prefs.putInt("page_num", 1);

            Intent intent = new Intent(owner, HotelList.class);
            intent.putExtra("hotellists", results);
            owner.startActivity(intent);
        } else {
            ToastUtils.showToast(owner, "不存在对应酒店！", true);
        }

        // busy is cleared and the dialog dismissed on both branches, whether hotels were found or
        // not.
        owner.busy = false;
        progressDialog.dismissDialog();
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        return queryHotels((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object hotelResult) {
        onQueryDone((String) hotelResult);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("酒店查询...");
        super.onPreExecute();
    }
}
