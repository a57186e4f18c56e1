/*
 * Dialog button handler for TrainSearch that ends the app by killing its own process, skipping
 * normal activity shutdown.
 */
package com.torvirex.train;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

	final TrainSearch activity;
	
	ExitDialogListener(TrainSearch ac) {
		activity = ac;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		
		android.os.Process.killProcess(android.os.Process.myPid());

	}
}
