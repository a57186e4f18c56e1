/*
 * Caches one passenger row's five text views for reuse when a row is recycled.
 */
package com.torvirex.train;

import android.widget.TextView;

public final class PassengerViewHolder {
    TextView nameView;
    TextView seatView;
    TextView ticketView;
    TextView phoneView;
    TextView deleteButton;
    final TrainConfirm confirm;

    public PassengerViewHolder(TrainConfirm activity) {
	confirm = activity;
    }
}
