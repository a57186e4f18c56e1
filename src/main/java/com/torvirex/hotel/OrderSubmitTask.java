/*
 * Submits an order off the main thread behind a loading dialog. onPreExecute shows the dialog;
 * doInBackground passes the first HashMap to OrderSubmitter.submit with a new empty map and stores
 * the reply in owner.submitBackInfo; onPostExecute lets owner.handleSubmitResult read that field,
 * then dismisses the dialog.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.hotel.order.OrderSubmitter;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;

import java.util.HashMap;

class OrderSubmitTask extends AsyncTask {
    final OrderGuarantee owner;
    private Context context;
    private LoadingDialog progressDialog;

    public OrderSubmitTask(OrderGuarantee guarantee, Context c) {
        this.owner = guarantee;
        context = c;
    }

    protected String submitOrder(HashMap... strings) {
        OrderSubmitter submitter = new OrderSubmitter();
        owner.submitBackInfo = submitter.submit(strings[0], new HashMap());
        return null;
    }

    protected void onOrderSubmitted(String result) {
        // handleSubmitResult runs only when the network check passes, but the dialog below is
        // dismissed either way.
        if (NetworkUtils.checkNetwork(owner, true)) {
            owner.handleSubmitResult();
        }
        progressDialog.dismissDialog();
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        return submitOrder((HashMap[]) objects);
    }

    @Override
    protected void onPostExecute(Object hotelResult) {
        onOrderSubmitted((String) hotelResult);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("提交订单...");
        super.onPreExecute();
    }
}
