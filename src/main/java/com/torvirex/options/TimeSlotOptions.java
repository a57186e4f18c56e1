/*
 * Five departure-time filters: a first entry with the same text that heads the hotel star and
 * price range lists, then four six-hour slots from 00:00 to 24:00.
 */
package com.torvirex.options;

import java.util.ArrayList;

class TimeSlotOptions extends ArrayList {
    TimeSlotOptions() {
        add("\u4e0d\u9650");
        add("00:00--06:00");
        add("06:00--12:00");
        add("12:00--18:00");
        add("18:00--24:00");
    }
}
