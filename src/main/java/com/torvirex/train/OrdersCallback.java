/*
 * Receives the parsed order list; OrdersQueryTask calls it from onPostExecute on the main thread.
 */
package com.torvirex.train;

import java.util.ArrayList;

/**
 * 在后台线程中加载数据完毕后，在主线程中对数据进行回调
 */
public interface OrdersCallback {
	public void onOrdersLoaded(ArrayList noPayOrders);
}
