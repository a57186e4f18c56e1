package com.torvirex.train;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenMailClickListener implements DialogInterface.OnClickListener {
	final TrainFindPassword activity;
	private final String email;

	OpenMailClickListener(TrainFindPassword activity, String email) {
		this.activity = activity;
		this.email = email;
	}

	public void onClick(DialogInterface dlg, int id) {
		// open the web mail of the address's domain
		Uri uri = Uri.parse("http://mail."
				+ this.email.replaceAll(".*\\u0040", ""));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
		// The dialog is cancelled only after the view intent has been started.
		dlg.cancel();
	}
}
