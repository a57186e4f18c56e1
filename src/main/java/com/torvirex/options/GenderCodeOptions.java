/*
 * Two gender codes, M then F, shared through Options.genderCodes.
 */
package com.torvirex.options;

import java.util.ArrayList;

class GenderCodeOptions extends ArrayList {
    GenderCodeOptions() {
        add("M");
        add("F");        
    }
}
