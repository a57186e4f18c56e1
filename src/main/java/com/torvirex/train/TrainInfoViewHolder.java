package com.torvirex.train;

import android.widget.TextView;

/**
 * Caches one row's five TextViews so TrainInfoAdapter can rebind a recycled row without looking
 * the views up again.
 */
public final class TrainInfoViewHolder {
	final TrainInfo activity;
	TextView stationNoView;
	TextView stationNameView;
	TextView arriveTimeView;
	TextView startTimeView;
	TextView stopoverView;
	public TrainInfoViewHolder(TrainInfo activity){
		this.activity = activity;
	}
}
