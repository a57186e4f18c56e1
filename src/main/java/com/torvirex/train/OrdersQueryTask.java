/*
 * Fetches and parses one order list off the main thread, then hands it to the callback.
 * fetchOrders runs a GET on the shared HttpSession and parses whatever response the session then
 * holds. onPostExecute passes the result, which may be null or empty, to the callback on the main
 * thread.
 */
package com.torvirex.train;

import android.os.AsyncTask;

import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.JsonParser;

import java.util.ArrayList;

/**
 * 订单加载异步任务
 */
class OrdersQueryTask extends AsyncTask<String, String, ArrayList> {
	private final String url;
	private final OrdersCallback callback;
	final OrdersLoader loader;

	// 初始化
	OrdersQueryTask(OrdersLoader loader, String url, OrdersCallback callback) {
		this.loader = loader;
		this.url = url;
		this.callback = callback;
	}

	/**
	 * 利用HttpSession根据给定的url获取报文，并解析为订单列表返回
	 * 
	 * @param params
	 *            未使用
	 * @return 解析后的订单列表
	 */
	protected ArrayList fetchOrders(String... params) {
		HttpSession session = HttpSession.getInstance(loader.context);
		session.get(url);
		// Parsing follows the GET whatever its return value.
		return JsonParser.parseOrders(session.getResponse());
	}

	/**
	 * Task完成后，通过callback函数更新UI
	 * 
	 * @param noPayOrders
	 *            解析后的订单列表
	 */
	protected void deliverOrders(ArrayList noPayOrders) {
		callback.onOrdersLoaded(noPayOrders);
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		return fetchOrders(params);
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		deliverOrders(result);
	}

}
