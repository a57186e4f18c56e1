/*
 * Adapter over a raw list of School objects that shows each entry's getChineseName in a one-line
 * row. Row views are recycled through a holder stored in the tag. Inflation and the view lookup
 * happen once for each row view, and later calls only replace the text.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.School;

import java.util.ArrayList;

/**
 * 学校列表的数据适配器，每行显示学校名称
 */
class SchoolListAdapter extends BaseAdapter {
	final TrainRegistSchool activity;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, not copied, so the caller's later changes to the list show here once the
	 * adapter is notified.
	 */
	private ArrayList schools;

	SchoolListAdapter(TrainRegistSchool activity, Context context, ArrayList schools) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.schools = schools;
	}

	@Override
	public int getCount() {
		return schools.size();
	}

	@Override
	public Object getItem(int position) {
		return schools.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the entries
		// themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolItemHolder holder;
		if (convertView == null) {
			// Reuses the province item layout and its text view id, so both lists share one row
			// design; a null parent means the root layout parameters are not applied.
			convertView = inflater.inflate(R.layout.train_regist_province_item, null);
			holder = new SchoolItemHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.province_item_text);
			convertView.setTag(holder);
		} else {
			holder = (SchoolItemHolder) convertView.getTag();
		}
		// Every element must be a School, or this cast throws.
		holder.textView.setText(((School) schools.get(position)).getChineseName());
		return convertView;
	}
}
