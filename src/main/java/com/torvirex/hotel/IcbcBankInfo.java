/*
 * Map describing one bank for the bank list, with keys "bankimage" for the logo and "bankname" for
 * the name.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class IcbcBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    IcbcBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_icbc);
        this.put("bankname", "工商银行");
    }
}
