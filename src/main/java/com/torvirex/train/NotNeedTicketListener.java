/*
 * Decline button of the lottery dialog built by TrainSearchClickListener; it only cancels the
 * dialog.
 */
package com.torvirex.train;

import android.content.DialogInterface;

class NotNeedTicketListener implements DialogInterface.OnClickListener {

	final TrainSearchClickListener owner;
	
	NotNeedTicketListener(TrainSearchClickListener searchListener) {
		owner = searchListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.cancel();
		
	}
	
}
