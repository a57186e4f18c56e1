/*
 * Two trip type labels; TripTypeCodeOptions also has two entries.
 */
package com.torvirex.options;

import java.util.ArrayList;

class TripTypeOptions extends ArrayList {
    TripTypeOptions() {
        add("\u5355\u7a0b");
        add("\u5f80\u8fd4");
    }
}
