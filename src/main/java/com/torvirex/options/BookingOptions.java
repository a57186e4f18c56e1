/*
 * Raw list type that starts empty; its constructor adds no entries.
 */
package com.torvirex.options;

import java.util.ArrayList;

class BookingOptions extends ArrayList {
    BookingOptions() {
    }
}
