/*
 * Sends the tapped bank's name back to the activity that opened the bank picker, with RESULT_OK,
 * and then closes the picker.
 */
package com.torvirex.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class BankItemClickListener implements AdapterView.OnItemClickListener {
	final OrderGuaranteeBank activity;

	BankItemClickListener(OrderGuaranteeBank orderGuaranteeBank) {
		activity = orderGuaranteeBank;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowid) {
		Intent data = new Intent();
		// The row position indexes bankList directly, so the list rows must keep that list's
		// order; a row with no "bankname" entry throws.
		data = data.putExtra("bankname",
				((HashMap) activity.bankList.get(position)).get("bankname").toString());
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
