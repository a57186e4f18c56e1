/*
 * Lists stations grouped under index letters and builds the letter-to-position map used to jump to
 * a section. The constructor writes cityMap and letterArray straight into the owning
 * TrainCityList, so the adapter must exist before anything reads those fields. getView repeats the
 * constructor's neighbour comparison to decide which rows show a letter header. Rows whose station
 * has no hz text show the list's statusText instead of a name.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.StationName;

import java.util.HashMap;
import java.util.List;

class CityListAdapter extends BaseAdapter {
    final TrainCityList cityList;
    private LayoutInflater inflater;
    private List items;

    public CityListAdapter(TrainCityList cityList, Context context, List items) {
	this.cityList = cityList;
	inflater = LayoutInflater.from(context);
	this.items = items;
	cityList.cityMap = new HashMap();
	// Sized to the item count, but only the first index of each letter run gets a value and the
	// other slots stay null. Example: letters A, A, B give cityMap {A=0, B=2} and letterArray [A,
	// null, B].
	cityList.letterArray = new String[items.size()];

	// remember the first position of each index letter
	for (int i = 0; i < items.size(); i++) {
	    String currentLetter = ((StationName) items.get(i)).getAbcd();
	    int previousIndex = i - 1;
	    // Row 0 is compared with a single space, so it starts a section unless its own letter is a
	    // single space.
	    String previousLetter = previousIndex >= 0 ? ((StationName) items
		    .get(previousIndex)).getAbcd() : " ";
	    if (!previousLetter.equals(currentLetter)) {
		currentLetter = ((StationName) items.get(i)).getAbcd();
		// If the same letter forms two separate runs, put overwrites the earlier entry, so the map
		// keeps the later run's first index.
		cityList.cityMap.put(currentLetter, Integer.valueOf(i));
		cityList.letterArray[i] = currentLetter;
	    }
	}
    }

    public int getCount() {
	return items.size();
    }

    public Object getItem(int position) {
	return items.get(position);
    }

    public long getItemId(int position) {
	return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
	CityViewHolder holder = null;

	// Only a new row is inflated and tagged with a holder; a recycled row reuses the holder stored
	// in its tag.
	if (convertView == null) {
	    convertView = inflater.inflate(R.layout.city_list_item, null);
	    holder = new CityViewHolder(this);
	    holder.titleView = ((TextView) convertView.findViewById(R.id.title)); 
	    holder.nameView = ((TextView) convertView.findViewById(R.id.name));
	    convertView.setTag(holder);
	} else {
	    holder = (CityViewHolder) convertView.getTag();
	}

	String cityName = ((StationName) items.get(position)).getHz();
	// Both null and empty hz fall back to statusText.
	if ((cityName == null) || (cityName.equals(""))) {
	    holder.nameView.setText(cityList.statusText);
	} else {
	    holder.nameView.setText(cityName);
	}

	String currentLetter = ((StationName) items.get(position)).getAbcd();
	int previousIndex = position - 1;
	String previousLetter = previousIndex >= 0 ? ((StationName) items
		.get(previousIndex)).getAbcd() : " ";
	// This is the same section test as the constructor, so a header shows only on the first row of
	// each letter run.
	if (!previousLetter.equals(currentLetter)) {
	    holder.titleView.setVisibility(View.VISIBLE);
	    holder.titleView.setText(currentLetter);
	} else {
	    holder.titleView.setVisibility(View.GONE);
	}

	return convertView;
    }
}
