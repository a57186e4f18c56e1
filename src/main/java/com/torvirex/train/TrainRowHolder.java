/*
 * Caches one train row's code, station and time views, ten seat label and value pairs and its seat
 * container, so the views are looked up only once. It also keeps the TrainList that owns the row.
 */
package com.torvirex.train;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one train row, found once at inflation; stored as the row's tag.
 */
final class TrainRowHolder {
	final TrainList trainList;
	TextView trainCodeView, stationsView, timesView;
	TextView seatLabel1, seatLabel2, seatLabel3, seatLabel4, seatLabel5, seatLabel6, seatLabel7,
			seatLabel8, seatLabel9, seatLabel10;
	TextView seatValue1, seatValue2, seatValue3, seatValue4, seatValue5, seatValue6, seatValue7,
			seatValue8, seatValue9, seatValue10;
	LinearLayout seatContainer;

	TrainRowHolder(TrainList trainList) {
		this.trainList = trainList;
	}
}
