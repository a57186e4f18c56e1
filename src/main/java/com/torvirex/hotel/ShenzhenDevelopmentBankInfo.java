/*
 * One bank entry for the guarantee bank list as a map, with "bankimage" for the logo and
 * "bankname" for the name.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class ShenzhenDevelopmentBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    ShenzhenDevelopmentBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_sdb);
        this.put("bankname", "深圳发展银行");
    }
}
