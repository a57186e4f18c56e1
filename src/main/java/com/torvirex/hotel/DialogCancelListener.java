/*
 * Dialog button handler that only cancels the dialog; unlike CancelDialogFinishListener, it leaves
 * the order activity open.
 */
package com.torvirex.hotel;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final OrderUserInfo activity;

	DialogCancelListener(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
