/*
 * Lower price bound for each price range index; null at 0 means no lower limit, and index 5 starts
 * at 1000.
 */
package com.torvirex.options;

import java.util.ArrayList;

class PriceBoundsLowOptions extends ArrayList {
    PriceBoundsLowOptions() {
        add(null);
        add("0");
        add("150");
        add("250");
        add("500");
        add("1000");
    }
}
