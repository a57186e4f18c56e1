/*
 * Map entry describing one bank for the bank list: logo drawable under "bankimage", display name
 * under "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class CcbBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    CcbBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_ccb);
        this.put("bankname", "建设银行");
    }
}
