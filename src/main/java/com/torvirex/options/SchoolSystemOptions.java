/*
 * Fixed list of the string codes "1" to "6", in order.
 */
package com.torvirex.options;

import java.util.ArrayList;

class SchoolSystemOptions extends ArrayList {
    SchoolSystemOptions() {
        add("1");
        add("2");
        add("3");
        add("4");
        add("5");
        add("6");
    }
}
