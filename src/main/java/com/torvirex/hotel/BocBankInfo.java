/*
 * One bank entry for the guarantee bank list, keyed "bankimage" for the logo drawable and
 * "bankname" for its name.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class BocBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    BocBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_boc);
        this.put("bankname", "中国银行");
    }
}
