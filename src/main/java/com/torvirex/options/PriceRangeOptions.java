/*
 * Six price range labels that line up with the bound lists, so index 2 labels the bounds 150 and
 * 250.
 */
package com.torvirex.options;

import java.util.ArrayList;

class PriceRangeOptions extends ArrayList {
    PriceRangeOptions() {
        add("\u4e0d\u9650");
        add("150\u4ee5\u4e0b");
        add("150-250");
        add("250-500");
        add("500-1000");
        add("1000\u4ee5\u4e0a");
    }
}
