/*
 * Seven train type labels; the five middle entries start with the train prefixes GC, D, Z, T and
 * K.
 */
package com.torvirex.options;

import java.util.ArrayList;

class TrainTypeOptions extends ArrayList {
    TrainTypeOptions() {
        add("\u4e0d\u9650");
        add("GC-\u9ad8\u94c1/\u57ce\u9645");
        add("D-\u52a8\u8f66");
        add("Z-\u76f4\u8fbe");
        add("T-\u7279\u5feb");
        add("K-\u5feb\u901f");  
        add("\u5176\u4ed6");        
    }
}
