/*
 * Runs a nearby hotel search while a progress dialog is shown. onPreExecute shows the dialog,
 * doInBackground calls queryHotels on a worker thread, and onPostExecute passes to onQueryDone on
 * the main thread. Because the AsyncTask type is raw, arguments arrive as Object and are cast to
 * String. On success onQueryDone writes the search parameters to the owner's prefs and starts
 * HotelList with the list attached. On failure it shows a toast.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;

/**
 * Searches hotels off the main thread. On a non-empty result it saves the search state to prefs
 * and opens HotelList.
 */
class NearbySearchTask extends AsyncTask {
    /**
     * Screen that started the search. It supplies the search service, the prefs and the
     * parameters, and it has its busy flag cleared at the end.
     */
    final HotelSearch owner;
    private ArrayList results;
    private Context context;
    private LoadingDialog progressDialog;

    public NearbySearchTask(HotelSearch search, Context c) {
        this.owner = search;
        context = c;
    }

    protected String queryHotels(String... strings) {
        // Expects at least three strings. results is written here and read in onQueryDone on the
        // main thread.
        results = owner.searchService.searchHotels(strings[0], strings[1], strings[2]);
        return null;
    }

    protected void onQueryDone(String result) {
        if (results != null && results.size() > 0) {
            Intent intent = new Intent(owner, HotelList.class);
            // Saves the nearby-search dates and URL; page_num restarts at 1 for every new search.
            owner.prefs.putString("date_in", owner.checkInParam);
            owner.prefs.putString("date_out", owner.checkOutParam);
            owner.prefs.putString("url_search", owner.nearbyUrl);
            owner.prefs.putInt("page_num", 1);
            // The list travels as an intent extra, so its elements must be serializable for
            // startActivity to carry them.
            intent.putExtra("hotellists", results);
            owner.startActivity(intent);
        } else {
            ToastUtils.showToast(owner, "不存在对应酒店！", true);
        }

        // busy is reset and the dialog dismissed whether or not hotels were found.
        owner.busy = false;
        progressDialog.dismissDialog();
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        // The arguments must arrive as an actual String[] instance for this cast to succeed.
        return queryHotels((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object hotelResult) {
        // queryHotels always returns null, so this cast always succeeds.
        onQueryDone((String) hotelResult);
    }

    @Override
    protected void onPreExecute() {
        // The dialog needs the context given at construction, and that context is taken before the
        // worker thread starts.
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("酒店查询...");
        super.onPreExecute();
    }
}
