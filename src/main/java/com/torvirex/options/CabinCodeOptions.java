package com.torvirex.options;

import java.util.ArrayList;

class CabinCodeOptions extends ArrayList {
    CabinCodeOptions() {
        add("1");
        add("C");
        add("G");
        add("B");        
    }
}
