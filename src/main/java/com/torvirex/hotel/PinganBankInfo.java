/*
 * One bank entry for the bank list, keeping the logo drawable under "bankimage" and the name under
 * "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class PinganBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    PinganBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_spabank);
        this.put("bankname", "平安银行");
    }
}
