/*
 * Fixed list of four single-character codes in a set order.
 */
package com.torvirex.options;

import java.util.ArrayList;

class IdTypeCodeOptions extends ArrayList {
    IdTypeCodeOptions() {
        add("1");
        add("C");
        add("G");
        add("B");        
    }
}
