/*
 * Holds one bank's list entry as a map, with its logo drawable under "bankimage" and its display
 * name under "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class BankOfCommunicationsInfo extends HashMap {
    final OrderGuaranteeBank owner;

    BankOfCommunicationsInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_bcc);
        this.put("bankname", "交通银行");
    }
}
