/*
 * List of codes where index 0 is null and indexes 1 to 4 hold "2" to "5".
 */
package com.torvirex.options;

import java.util.ArrayList;

class StarLevelCodeOptions extends ArrayList {
    StarLevelCodeOptions() {
        add(null);
        add("2");
        add("3");
        add("4");
        add("5");
    }
}
