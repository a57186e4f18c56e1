/*
 * Five hotel star labels, shared through Options.hotelStars; StarLevelCodeOptions is tied to them
 * by position, so reordering one means reordering the other.
 */
package com.torvirex.options;

import java.util.ArrayList;

class HotelStarOptions extends ArrayList {
    HotelStarOptions() {
        add("\u4e0d\u9650");
        add("\u7ecf\u6d4e\u578b(\u4e8c\u661f\u4ee5\u4e0b)");         
        add("\u8212\u9002\u578b(\u4e09\u661f)");
        add("\u9ad8\u6863\u578b(\u56db\u661f)");
        add("\u8c6a\u534e\u578b(\u4e94\u661f)");
    }
}
