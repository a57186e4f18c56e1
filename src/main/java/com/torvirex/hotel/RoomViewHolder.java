/*
 * Holds the views of one room row, including two alternative layouts for the available and
 * sold-out states. The constructor sets only the adapter, and every view field starts null until
 * the row code assigns it.
 */
package com.torvirex.hotel;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one room row so recycled rows skip the findViewById lookups.
 */
class RoomViewHolder {

	final RoomPriceAdapter adapter;
	public LinearLayout availableLayout;
	public LinearLayout soldOutLayout;
	public TextView priceView;
	public TextView priceCodeView;
	public TextView titleView;
	public TextView adslView;
	public TextView bedView;
	public TextView areaView;
	public TextView floorView;
	public TextView notesView;
	public TextView amountView;
	public TextView planView;
	public TextView jiangjinView;
	public TextView menshiView;

	RoomViewHolder(RoomPriceAdapter adapter) {
		this.adapter = adapter;
	}

}
