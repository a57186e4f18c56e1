/*
 * List subclass whose constructor adds nothing, so it starts empty.
 */
package com.torvirex.options;

import java.util.ArrayList;

class BookingCodeOptions extends ArrayList {
    BookingCodeOptions() {
    }
}
