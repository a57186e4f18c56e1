/*
 * One bank-list row held as a map, with the bank's image resource and display name stored under
 * fixed string keys once at construction.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class BeijingBankInfo extends HashMap<String, Object> {
	final OrderGuaranteeBank activity;

	BeijingBankInfo(OrderGuaranteeBank orderGuaranteeBank) {
		activity = orderGuaranteeBank;
		// Row data for the bank list; readers look these keys up by name.
		put("bankimage", R.drawable.icon_bank_bj);
		put("bankname", "北京银行");
	}
}
