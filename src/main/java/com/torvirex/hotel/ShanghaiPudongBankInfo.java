/*
 * Holds one bank's entry for the bank list, logo drawable under "bankimage" and full display name
 * under "bankname".
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import java.util.HashMap;

class ShanghaiPudongBankInfo extends HashMap {
    final OrderGuaranteeBank owner;

    ShanghaiPudongBankInfo(OrderGuaranteeBank bank) {
        owner = bank;
        this.put("bankimage", R.drawable.g_logo_bank_spdb);
        this.put("bankname", "上海浦东发展银行");
    }
}
