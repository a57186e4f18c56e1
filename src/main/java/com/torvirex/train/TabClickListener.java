/*
 * Switches the pager to the page index given at construction when this tab is tapped.
 */
package com.torvirex.train;

import android.view.View;

/**
 * 订单Tab的点击监听器
 */
public class TabClickListener implements View.OnClickListener {
	final TrainOrders orders;
	private int pageIndex = 0;

	/**
	 * 初始化
	 * 
	 * @param ordersActivity
	 * @param index
	 *            页卡序号
	 */
	public TabClickListener(TrainOrders ordersActivity, int index) {
		this.orders = ordersActivity;
		this.pageIndex = index;
	}

	/**
	 * 当点击订单页卡Tab时，切换到对应的页卡
	 */
	@Override
	public void onClick(View v) {
		orders.viewPager.setCurrentItem(pageIndex);
	}

}
