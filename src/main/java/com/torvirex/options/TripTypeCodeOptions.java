/*
 * Trip codes oneWay and roundWay; TripTypeOptions also has two entries.
 */
package com.torvirex.options;

import java.util.ArrayList;

class TripTypeCodeOptions extends ArrayList {
    TripTypeCodeOptions() {
        add("oneWay");
        add("roundWay");
    }
}
