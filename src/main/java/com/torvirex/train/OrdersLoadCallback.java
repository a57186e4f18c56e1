/*
 * Applies a loaded order list to the fragment's views. It hides the progress bar and sets the
 * status text and scrolling notice according to orderType. It then replaces fragment.items and
 * installs a fresh adapter on the list.
 */
package com.torvirex.train;

import android.view.View;

import com.torvirex.train.model.NoPayOrder;

import java.util.ArrayList;

/**
 * 订单加载完成后的回调函数，更新UI
 */
class OrdersLoadCallback implements OrdersCallback {
	final TrainOrdersFragment orderFragment;

	OrdersLoadCallback(TrainOrdersFragment orderFragment) {
		this.orderFragment = orderFragment;
	}

	/**
	 * 处理加载的订单，并且更新UI
	 * 
	 * @param noPayOrders
	 *            订单列表
	 */
	@Override
	public void onOrdersLoaded(ArrayList noPayOrders) {
		orderFragment.progressBar.setVisibility(View.GONE);
		// A null list and an empty list are handled the same way: the no-record text is shown, and
		// items still becomes an empty list, so the adapter count is zero.
		if (noPayOrders == null || noPayOrders.size() == 0) {
			// 无记录
			orderFragment.statusText.setText("无此订单信息");
			orderFragment.marqueeText.setVisibility(View.GONE);
		} else {
			// orderType 0 shows the payment notice and the tap-to-cancel hint, and 1 shows the
			// 60-day text; any other value leaves both texts as they were.
			if (orderFragment.orderType == 0) {
				orderFragment.marqueeText.setVisibility(View.VISIBLE);
				orderFragment.marqueeText.setText("  本软件仅支持在线预订/取消订单，请在预订成功后45分钟内，自行到www.12306.cn官网支付。");
				orderFragment.statusText.setText("单击内容可取消订单");
			} else if (orderFragment.orderType == 1) {
				orderFragment.marqueeText.setVisibility(View.GONE);
				orderFragment.statusText.setText("显示60天内所有订单");
			}
		}
		orderFragment.items = new ArrayList<NoPayOrder>();
		if (noPayOrders != null) {
			orderFragment.items.addAll(noPayOrders);
		}
		orderFragment.adapter = new OrderListAdapter(orderFragment,
				orderFragment.context);
		orderFragment.orderList.setAdapter(orderFragment.adapter);
	}

}
