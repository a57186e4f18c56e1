/*
 * Holds the ordered list of paging parameter keys that CbdRepository sends.
 */
package com.torvirex.hotel.cbd;

import java.util.ArrayList;

class CbdPageKeys extends ArrayList {
  CbdPageKeys() {
    add("px");
    add("limit");
  }
}
