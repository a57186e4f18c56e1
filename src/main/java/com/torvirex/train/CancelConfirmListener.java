/*
 * Handles both buttons of the cancel-order confirmation dialog: the positive one starts a
 * CancelOrderTask for the fragment, the negative one only closes the dialog.
 */
package com.torvirex.train;

import android.content.DialogInterface;

/**
 * 取消订单提示对话框的按键监听器
 */
class CancelConfirmListener implements DialogInterface.OnClickListener {
	final TrainOrdersFragment fragment;

	// 初始化
	CancelConfirmListener(TrainOrdersFragment orderFragment) {
		this.fragment = orderFragment;
	}

	/**
	 * 当点击的按钮为“是”时，取消订单并刷新数据
	 * 
	 * @param dialog
	 *            订单提示框
	 * @param which
	 *            按钮标识
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// BUTTON1 and BUTTON2 are the older names for the positive and negative buttons, which
		// lets one listener class serve both buttons.
		if (which == DialogInterface.BUTTON1) {
			// 点击“是”，立即取消
			new CancelOrderTask(fragment,
					fragment.context).execute(null, null, null);
		} else if (which == DialogInterface.BUTTON2) {
			dialog.cancel();
		}
	}
}
