/*
 * Holds the text views of one order row, so OrderListAdapter can refill a recycled row without
 * looking them up again.
 */
package com.torvirex.train;

import android.widget.TextView;

/**
 * 订单列表项的View缓存
 */
public final class OrderViewHolder {
	final TrainOrdersFragment fragment;
	TextView title;
	TextView details;
	TextView ticketInfo;
	TextView passengerInfo;
	TextView ticketStatus;
	
	// 初始化
	public OrderViewHolder(TrainOrdersFragment orderFragment){
		this.fragment = orderFragment;
	}
}
