/*
 * Upper price bound for each price range index; null at 0 and 5 means no upper limit, and index 1
 * caps at 150.
 */
package com.torvirex.options;

import java.util.ArrayList;

class PriceBoundsHighOptions extends ArrayList {
    PriceBoundsHighOptions() {
        add(null);        
        add("150");
        add("250");
        add("500");
        add("1000");
        add(null);
    }
}
