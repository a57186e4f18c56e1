/*
 * Starts an OrdersQueryTask for a given order query address and passes itself, so the task can
 * reach its context; the callback receives the parsed orders.
 */
package com.torvirex.train;

import android.content.Context;

/**
 * 订单页卡（包括“全部订单”、“未完成订单”）列表加载器
 */
public class OrdersLoader {
	Context context;

	// 初始化
	public OrdersLoader(Context context) {
		this.context = context;
	}

	/**
	 * 启动异步任务，更新订单列表UI
	 * 
	 * @param url
	 *            待请求的地址
	 * @param callback
	 *            回调函数，即更新UI
	 */
	public void loadOrders(String url, OrdersCallback callback) {
		new OrdersQueryTask(this, url, callback).execute(null, null, null);
	}
}
