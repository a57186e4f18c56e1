/*
 * Opens the web mail site for the domain of the given address in a browser, then closes the
 * dialog.
 */
package com.torvirex.train;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 验证邮件邮箱对话框点击监听器
 */
class MailLinkClickListener implements DialogInterface.OnClickListener {
	final TrainLogin loginActivity;
	private final String email;

	// 初始化
	MailLinkClickListener(TrainLogin loginActivity, String email) {
		this.loginActivity = loginActivity;
		this.email = email;
	}

	/**
	 * 打开邮箱所在域名的网页邮箱
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The greedy pattern removes everything up to the last '@', so the host becomes "mail."
		// followed by the domain part of the address.
		final Uri uriUrl = Uri.parse("http://mail."
				+ email.replaceAll(".*\\u0040", ""));
		final Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
		loginActivity.startActivity(intent);
		dialog.cancel();
	}
}
