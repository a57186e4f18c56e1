/*
 * Empty raw list on construction; every entry comes from callers.
 */
package com.torvirex.options;

import java.util.ArrayList;

class HotelFilterOptions extends ArrayList {
    HotelFilterOptions() {
    }
}
