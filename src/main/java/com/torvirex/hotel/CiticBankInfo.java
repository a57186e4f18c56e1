/*
 * One bank's list entry, storing its logo drawable under "bankimage" and its shown name under
 * "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class CiticBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    CiticBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_citic);
        this.put("bankname", "中信银行");
    }
}
