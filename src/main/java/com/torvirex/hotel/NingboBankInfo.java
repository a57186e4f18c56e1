/*
 * Bank list entry as a map: "bankimage" points to the logo drawable, "bankname" to the shown name.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class NingboBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    NingboBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_nborank);
        this.put("bankname", "宁波银行");
    }
}
