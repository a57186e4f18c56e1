/*
 * One bank entry for the guarantee bank list: a logo drawable under "bankimage" and a display name
 * under "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class AgriculturalBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    AgriculturalBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_abc);
        this.put("bankname", "农业银行");
    }
}
