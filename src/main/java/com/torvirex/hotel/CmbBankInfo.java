/*
 * Describes one bank for the bank list as a map: "bankimage" holds the logo drawable, "bankname"
 * the name.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class CmbBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    CmbBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_cmb);
        this.put("bankname", "招商银行");
    }
}
