/*
 * Three room-count labels prefixed 1, 2 and 3, shared through Options.roomCounts.
 */
package com.torvirex.options;

import java.util.ArrayList;

class RoomCountOptions extends ArrayList {
    RoomCountOptions() {
        add("1\u95f4");
        add("2\u95f4");
        add("3\u95f4");
    }
}
