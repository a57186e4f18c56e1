/*
 * Dialog button handler that closes the dialog, then asks the owning search listener's activity to
 * download an APK file.
 */
package com.torvirex.train;

import android.content.DialogInterface;

class SendTicketListener implements DialogInterface.OnClickListener {

	final TrainSearchClickListener owner;
	
	SendTicketListener(TrainSearchClickListener searchListener) {
		owner = searchListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		//跳到彩票网  下载apk 
		owner.activity.downloadApk("http://apps.example/apps/lottery_c30.apk");
	}
	
}
