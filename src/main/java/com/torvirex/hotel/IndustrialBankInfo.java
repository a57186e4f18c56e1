/*
 * One bank's entry for the bank list: its logo drawable under "bankimage" and its name under
 * "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class IndustrialBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    IndustrialBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_cib);
        this.put("bankname", "兴业银行");
    }
}
