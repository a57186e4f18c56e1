/*
 * Stores a loaded cbd list on the HotelSearch screen, reached through the watcher, and rebuilds
 * that screen's district options from it.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

/**
 * 查询结果回调函数
 */
class CbdResultListener implements CbdListCallback {
    final CityTextWatcher watcher;

    CbdResultListener(CityTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onListLoaded(ArrayList list) {
        if (list != null && list.size() > 0) {
            //当查询结果不为空
            watcher.owner.cbds = list;
            // Called after the assignment so that loadDistricts reads the new list.
            watcher.owner.loadDistricts();
        }
    }
}
