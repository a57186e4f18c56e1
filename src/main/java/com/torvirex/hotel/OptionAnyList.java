package com.torvirex.hotel;

import java.util.ArrayList;

/**
 * Option list that starts with the "no limit" entry
 */
class OptionAnyList extends ArrayList {
    final transient HotelSearch owner;

    OptionAnyList(HotelSearch search) {
        owner = search;
        // Entry 0 is 不限 from construction, so real options start at index 1.
        this.add("不限");
    }
}
