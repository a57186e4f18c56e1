/*
 * Fixed list of four city names, shared through Options.cities.
 */
package com.torvirex.options;

import java.util.ArrayList;

class CityOptions extends ArrayList {
    CityOptions() {
        add("\u5317\u4eac");
        add("\u4e0a\u6d77");
        add("\u5e7f\u5dde");
        add("\u6df1\u5733"); 
    }
}
