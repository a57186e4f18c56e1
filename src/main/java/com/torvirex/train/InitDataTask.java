package com.torvirex.train;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.view.LoadingDialog;

/**
 * Runs station data initialisation off the UI thread behind a loading dialog.
 */
class InitDataTask extends AsyncTask {
    private LoadingDialog loadingDialog;
    final TrainSearch search;
    private Context context;

    public InitDataTask(TrainSearch search, Context context) {
        this.search = search;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return initData((String[]) params);
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showMessage("数据初期化,请稍候...");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object obj) {
        dismissDialog((String) obj);
    }

    /**
     * Loads the stations and the schools, then records that they are loaded (last, so a failed
     * load runs again on the next start), on the worker thread. Always returns null, so
     * onPostExecute receives null.
     */
    protected String initData(String... params) {
        search.stationManager.refreshStations("1");
        search.stationManager.initSchoolData();
        search.stationManager.initConfig();
        return null;
    }

    protected void dismissDialog(String result) {
        this.loadingDialog.dismissDialog();
        super.onPostExecute(result);
    }
}
