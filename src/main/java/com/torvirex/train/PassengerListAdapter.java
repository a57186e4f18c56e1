/*
 * Shows confirm.selectedPassengers as rows of name, seat type, ticket type and phone, each with a
 * delete control. The adapter keeps no list of its own: getCount and getView read the activity's
 * list on every call, so removals and additions show after the list view is refreshed. Seat and
 * ticket codes become display names by scanning the activity's parallel name and value lists.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.TicketInfo;

class PassengerListAdapter extends BaseAdapter {
    final TrainConfirm confirm;
    private LayoutInflater inflater;

    public PassengerListAdapter(TrainConfirm confirm, Context context) {
	this.confirm = confirm;
	this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
	return confirm.selectedPassengers.size();
    }

    public Object getItem(int position) {
	// Returns the position itself, not the passenger at that position.
	return position;
    }

    public long getItemId(int position) {
	return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
	PassengerViewHolder holder;
	if (convertView == null) {
	    convertView = inflater.inflate(R.layout.passenger_list_item, null);
	    holder = new PassengerViewHolder(confirm);
	    holder.nameView = (TextView) convertView
		    .findViewById(R.id.textPassengerName);
	    holder.seatView = (TextView) convertView
		    .findViewById(R.id.textPassengerSeat);
	    holder.ticketView = (TextView) convertView
		    .findViewById(R.id.textPassengerTicketType);
	    holder.phoneView = (TextView) convertView
		    .findViewById(R.id.textPassengerPhone);
	    holder.deleteButton = (TextView) convertView
		    .findViewById(R.id.textDeletePassenger);
	    convertView.setTag(holder);
	} else {
	    holder = (PassengerViewHolder) convertView.getTag();
	}
	// The listener is replaced on every bind, not only on inflate, so a recycled row deletes the
	// passenger it now shows.
	holder.deleteButton
		.setOnClickListener(new DeletePassengerClickListener(this,
			position));

	TicketInfo passenger = (TicketInfo) confirm.selectedPassengers.get(position);
	// Name shows passengerName and phone shows mobileNo, the fields the contact's values were stored in
	// when added.
	holder.nameView.setText(passenger.getPassengerName());

	// seatTypeValues and seatTypeNames are read as parallel lists: the code at index i is shown as
	// the name at index i. Example: values ["1","3"] and names [a, b] with code "3" show b. When
	// no value matches, setText is not called for this row.
	for (int i = 0; i < confirm.seatTypeNames.size(); i++) {
	    if (confirm.seatTypeValues.get(i).equals(passenger.getSeatTypeCode())) {
		holder.seatView.setText(confirm.seatTypeNames.get(i));
		break;
	    }
	}

	// Same lookup for ticket type, matched against ticketTypeCode.
	for (int i = 0; i < confirm.ticketTypeNames.size(); i++) {
	    if (confirm.ticketTypeValues.get(i)
		    .equals(passenger.getTicketTypeCode())) {
		holder.ticketView.setText(confirm.ticketTypeNames.get(i));
		break;
	    }
	}

	// The phone is always written, even when null.
	holder.phoneView.setText(passenger.getMobileNo());
	return convertView;
    }
}
