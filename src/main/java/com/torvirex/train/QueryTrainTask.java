/*
 * Runs the train query on a worker thread, then reports or shows the result. fetchStatus stores
 * the code from search.queryTickets in resultCode. showResult maps codes 0, 2, 3 and 4 to toasts.
 * On code 1 it saves the chosen filter positions, parses queryResponse, filters by train type and
 * time slot, replaces search.tickets and opens the list. The loading dialog is dismissed after
 * every code.
 */
package com.torvirex.train;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.train.dao.StationManager;
import com.torvirex.train.util.JsonParser;
import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;

class QueryTrainTask extends AsyncTask {
    private LoadingDialog loadingDialog;
    final TrainSearch search;
    /**
     * Starts at 0, the same code that showResult reports as no trains found.
     */
    private int resultCode = 0;
    private Context context;

    public QueryTrainTask(TrainSearch search, Context context) {
	this.search = search;
	this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
	return fetchStatus((String[]) params);
    }

    @Override
    protected void onPreExecute() {
	loadingDialog = new LoadingDialog(context);
	loadingDialog.showMessage("查询车次信息...");
	super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object obj) {
	showResult((String) obj);
    }

    protected String fetchStatus(String... params) {
	resultCode = search.queryTickets();
	return null;
    }

    protected void showResult(String result) {
	if (resultCode == 2) {
	    ToastUtils.showToast(search, "请先登录帐户", true);
	} else if (resultCode == 0) {
	    ToastUtils.showToast(search, "没有您查询的车次信息", true);
	} else if (resultCode == 1) {
	    // The filter positions are saved only for a query that returned 1.
	    search.prefs.putInt("train_type_position", search.trainTypeIndex);
	    search.prefs.putInt("start_timezone_position", search.timeSlotIndex);
	    // Clearing and refilling the same list means search.tickets holds exactly the filtered
	    // trains, and no other list object replaces it.
	    search.tickets.clear();
	    // Parsing and filtering run here on the UI thread, after the network work has finished.
	    ArrayList trains = JsonParser.parseTrains(search.queryResponse);
	    ArrayList matchingTrains = StationManager.filterTrains(trains,
		    search.trainTypeIndex, search.timeSlotIndex);
	    search.tickets.addAll(matchingTrains);
	    search.openTrainList();
	} else if (resultCode == 3) {
	    ToastUtils.showToast(search, "网络连接超时", true);
	} else if (resultCode == 4) {
	    ToastUtils.showToast(search, "网络没有连接", true);
	}

	// Reached for every code, including codes outside 0 to 4, which show no toast.
	loadingDialog.dismissDialog();
	super.onPostExecute(result);
    }
}
