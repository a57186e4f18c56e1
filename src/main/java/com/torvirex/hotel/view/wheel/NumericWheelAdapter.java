/*
 * Supplies a WheelView with numbered items. Item i shows min + i, formatted and followed by the
 * label, and the count covers min to max inclusive. Item views are plain centred black TextViews,
 * and the adapter reuses any TextView that the wheel passes back. Observers registered by a wheel
 * are told when the text size changes.
 */
package com.torvirex.hotel.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 数字滚轮适配器：第i项为 min+i，按format格式化后接上label。
 */
public class NumericWheelAdapter implements WheelAdapter {

	private Context context;
	private String label;
	private int minValue;
	private int maxValue;
	private String format;
	private int textSize = 24;
	/**
	 * Filled through registerDataSetObserver. A wheel removes its observer when it switches to
	 * another adapter.
	 */
	private ArrayList<DataSetObserver> observers = new ArrayList<DataSetObserver>();

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		// Uses an empty label and no format, so items show bare numbers.
		this(context, "", minValue, maxValue, null);
	}

	public NumericWheelAdapter(Context context, String label, int minValue, int maxValue, String format) {
		this.context = context;
		this.label = label;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	/**
	 * 项目文字大小（sp）
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		// Notifies every registered wheel so it can redraw with the new size.
		for (DataSetObserver observer : observers) {
			observer.onChanged();
		}
	}

	/**
	 * 第index项的文字
	 */
	public String getItemText(int index) {
		int value = minValue + index;
		// With format "%02d" and min 0, index 5 gives "05" followed by the label; without a format
		// it gives "5".
		String text = format != null ? String.format(format, value) : Integer.toString(value);
		return text + label;
	}

	@Override
	public int getItemCount() {
		// Inclusive range: min 1 and max 12 give 12 items.
		return maxValue - minValue + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) getEmptyView(convertView, parent);
		view.setText(getItemText(position));
		return view;
	}

	@Override
	public View getEmptyView(View convertView, ViewGroup viewGroup) {
		// A convertView is reused only if it is a TextView. Its text is blanked so a recycled view
		// never shows an old value.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		view.setTextSize(textSize);
		view.setText("");
		return view;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}
}
