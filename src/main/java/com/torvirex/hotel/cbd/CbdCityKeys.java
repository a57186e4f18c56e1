/*
 * Holds the list of city parameter keys that CbdRepository sends.
 */
package com.torvirex.hotel.cbd;

import java.util.ArrayList;

class CbdCityKeys extends ArrayList {
  CbdCityKeys() {
    add("cityid"); // 城市ID
  }
}
