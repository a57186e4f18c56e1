/*
 * Dialog button handler for TrainSearch whose click cancels the dialog, whatever button id
 * arrives.
 */
package com.torvirex.train;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final TrainSearch activity;
	
	CancelDialogListener(TrainSearch ac) {
		activity = ac;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
