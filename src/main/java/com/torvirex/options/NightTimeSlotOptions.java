/*
 * Three night arrival slot labels around 20:00 and 24:00, shared through Options.nightTimeSlots.
 */
package com.torvirex.options;

import java.util.ArrayList;

class NightTimeSlotOptions extends ArrayList {
    NightTimeSlotOptions() {
        add("20:00\u4e4b\u524d");
        add("20:00-24:00");        
        add("\u6b21\u65e506:00\u4e4b\u524d");
    }
}
