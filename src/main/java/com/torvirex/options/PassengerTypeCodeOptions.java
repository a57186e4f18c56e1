/*
 * Two passenger type codes, shared through Options.passengerTypeCodes.
 */
package com.torvirex.options;

import java.util.ArrayList;

class PassengerTypeCodeOptions extends ArrayList {
    PassengerTypeCodeOptions() {
        add("ADULT");
        add("0X00");
    }
}
