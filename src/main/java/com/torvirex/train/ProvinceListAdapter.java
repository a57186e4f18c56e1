/*
 * Adapter over a raw list of Region objects that shows each entry's province name in a one-line
 * row. Row views are recycled through a holder stored in the view's tag. Inflation and the view
 * lookup therefore happen only once for each row view, and later calls just set the text.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.Region;

import java.util.ArrayList;

/**
 * 学校省份列表的数据适配器，每行显示省份名称
 */
class ProvinceListAdapter extends BaseAdapter {
	final TrainRegistProvince activity;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, not copied, so the caller's later changes to the list show here once the
	 * adapter is notified.
	 */
	private ArrayList provinces;

	ProvinceListAdapter(TrainRegistProvince activity, Context context, ArrayList provinces) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.provinces = provinces;
	}

	@Override
	public int getCount() {
		return provinces.size();
	}

	@Override
	public Object getItem(int position) {
		return provinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the entries
		// themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProvinceItemHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the layout's root layout parameters are not applied.
			convertView = inflater.inflate(R.layout.train_regist_province_item, null);
			holder = new ProvinceItemHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.province_item_text);
			convertView.setTag(holder);
		} else {
			holder = (ProvinceItemHolder) convertView.getTag();
		}
		// Every element must be a Region, or this cast throws.
		holder.textView.setText(((Region) provinces.get(position)).getProvince());
		return convertView;
	}
}
