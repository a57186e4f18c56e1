/*
 * Removes one entry from the confirm screen's selected passengers when that row's delete text is
 * clicked, then refreshes the list.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.view.View;

class DeletePassengerClickListener implements View.OnClickListener {
    final PassengerListAdapter adapter;
    private int position;

    public DeletePassengerClickListener(PassengerListAdapter adapter, int position) {
	this.adapter = adapter;
	// The position is fixed when the row is bound. PassengerListAdapter builds a new listener on
	// every getView, so a recycled row holds its current position.
	this.position = position;
    }

    public void onClick(View v) {
	if (v.getId() == R.id.textDeletePassenger) {
	    adapter.confirm.selectedPassengers.remove(position);
	    adapter.confirm.refreshPassengerList();
	}
    }
}
