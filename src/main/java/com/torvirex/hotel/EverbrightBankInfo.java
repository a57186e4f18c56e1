/*
 * One bank entry for the bank list; unlike most entries its logo drawable has no g_logo_bank_
 * prefix.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class EverbrightBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    EverbrightBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.bdicon_gd);
        this.put("bankname", "光大银行");
    }
}
