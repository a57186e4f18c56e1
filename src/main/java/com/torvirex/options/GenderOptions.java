/*
 * Two gender labels, shared through Options.genders; GenderCodeOptions also has two entries.
 */
package com.torvirex.options;

import java.util.ArrayList;

class GenderOptions extends ArrayList {
    GenderOptions() {
        add("\u7537");
        add("\u5973");        
    }
}
