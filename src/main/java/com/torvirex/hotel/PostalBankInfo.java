/*
 * Holds one bank for the bank list: logo drawable at key "bankimage", display name at key
 * "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class PostalBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    PostalBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_postal);
        this.put("bankname", "邮政银行");
    }
}
