/*
 * Shows a list of cities, each row with its name and, when the row starts a new abcd group, a
 * letter header above it. The constructor walks the list once and fills the owning HotelCityList's
 * letterMap and letters so that screen can jump to a letter. getView repeats the same comparison
 * with the previous row to decide whether each row shows its header. Both assume cities sharing an
 * abcd value sit next to each other, as the "order by abcd" in CityDao.searchCities returns them.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.hotel.model.m_base.B_city;

import java.util.HashMap;
import java.util.List;

/**
 * 城市列表列表适配器
 * 
 */
class CityListAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List cities;
    final HotelCityList cityList;

    public CityListAdapter(HotelCityList cityList, Context context, List cities) {
        this.cityList = cityList;
        inflater = LayoutInflater.from(context);
        this.cities = cities;
        
        //记录索引值
        cityList.letterMap = new HashMap();
        // letters has one slot per city, but only the first index of each abcd run is filled and
        // the rest stay null. For abcd values A, A, B this gives letters = {A, null, B} and
        // letterMap = {A→0, B→2}.
        cityList.letters = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            String thisAbcd = ((B_city) (cities.get(i))).getAbcd();
            String lastAbcd = " ";
            // Index 0 has no previous city, so it is compared with a single space and normally
            // starts a group.
            if (i-1>=0) {
                lastAbcd = ((B_city) (cities.get(i-1))).getAbcd();
            }
            if(!lastAbcd.equals(thisAbcd)){
                String letter = ((B_city) (cities.get(i))).getAbcd();
                cityList.letterMap.put(letter, i);
                cityList.letters[i] = letter;
            }
        }
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityListViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.city_list_row, null);
            holder = new CityListViewHolder(this);
            holder.letterView = (TextView) convertView.findViewById(R.id.header_text);
            holder.nameView = (TextView) convertView.findViewById(R.id.list_item);
            convertView.setTag(holder);
        } else {
            holder = (CityListViewHolder) convertView.getTag();
        }
        
        String cName = ((B_city) (cities.get(position))).getCName();
        // A null or empty name shows the owner's locateFailedText instead of a blank row.
        if (null == cName || cName.equals("")) {
            holder.nameView.setText(cityList.locateFailedText);
        } else {
            holder.nameView.setText(cName);
        }
        
        String thisAbcd = ((B_city) (cities.get(position))).getAbcd();
        String lastAbcd = " ";
        if (position-1>=0) {
            lastAbcd = ((B_city) (cities.get(position-1))).getAbcd();
        }
        
        // The header shows only on the first row of a run. Rows are recycled, so GONE must be set
        // explicitly or a reused view would keep an old header.
        if(!lastAbcd.equals(thisAbcd)){
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(thisAbcd);
        }else{
            holder.letterView.setVisibility(View.GONE);
        }
        return convertView;
    }

}
