/*
 * Dialog button handler that cancels the dialog and then finishes the whole OrderUserInfo
 * activity.
 */
package com.torvirex.hotel;

import android.content.DialogInterface;

class CancelDialogFinishListener implements DialogInterface.OnClickListener {
	final OrderUserInfo activity;

	CancelDialogFinishListener(OrderUserInfo orderUserInfo) {
		activity = orderUserInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
