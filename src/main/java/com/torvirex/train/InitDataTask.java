package com.torvirex.train;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.view.LoadingDialog;

/**
 * Runs settings initialisation off the UI thread behind a loading dialog.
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
     * Initialises, reloads and saves settings in that order on the worker thread. Always returns
     * null, so onPostExecute receives null.
     */
    protected String initData(String... params) {
        search.settings.initSettings("1");
        search.settings.loadSettings();
        search.settings.saveSettings();
        return null;
    }

    protected void dismissDialog(String result) {
        this.loadingDialog.dismissDialog();
        super.onPostExecute(result);
    }
}
