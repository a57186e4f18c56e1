/*
 * One bank entry for the bank list: logo drawable stored under "bankimage", display name under
 * "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class HuaxiaBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    HuaxiaBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_hxb);
        this.put("bankname", "华夏银行");
    }
}
