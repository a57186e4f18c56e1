/*
 * Holds one city row's header and name TextViews, kept as the row's tag so CityListAdapter looks
 * them up once per inflated row.
 */
package com.torvirex.hotel;

import android.widget.TextView;

class CityListViewHolder {
    final CityListAdapter adapter;
    TextView letterView;
    TextView nameView;
    
    CityListViewHolder(CityListAdapter adapter){
        this.adapter = adapter;
    }   
}
