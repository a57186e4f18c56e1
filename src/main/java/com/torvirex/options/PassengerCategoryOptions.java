/*
 * Four passenger category labels, shared in this fixed order through Options.passengerCategories.
 */
package com.torvirex.options;

import java.util.ArrayList;

class PassengerCategoryOptions extends ArrayList {
    PassengerCategoryOptions() {
        add("\u6210\u4eba");
        add("\u513f\u7ae5");         
        add("\u5b66\u751f");
        add("\u6b8b\u75be\u519b\u4eba\u3001\u4f24\u6b8b\u4eba\u6c11\u8b66\u5bdf");
    }
}
