/*
 * Dialog button listener that cancels the dialog it belongs to.
 */
package com.torvirex.train;

import android.content.DialogInterface;

class FindPasswordCancelDialogListener implements DialogInterface.OnClickListener {
	final TrainFindPassword activity;

	FindPasswordCancelDialogListener(TrainFindPassword activity) {
		this.activity = activity;
	}

	/**
	 * Only dismisses the dialog; the activity reference is not used here.
	 */
	public void onClick(DialogInterface dlg, int id) {
		// Unlike dismiss, cancel also runs any cancel listener set on the dialog before closing
		// it.
		dlg.cancel();
	}
}
