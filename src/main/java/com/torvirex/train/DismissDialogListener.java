/*
 * Closes the dialog it is attached to when any button is pressed; onClick never uses the stored
 * login activity.
 */
package com.torvirex.train;

import android.content.DialogInterface;

/**
 * 对话框点击监听器，点击按钮后关闭对话框
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
	final TrainLogin loginActivity;

	// 初始化
	DismissDialogListener(TrainLogin loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
