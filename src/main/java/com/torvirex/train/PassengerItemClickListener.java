/*
 * Handles taps in the contacts grid and in the selected-passengers list of the confirm screen. A
 * contact tap builds a new TicketInfo from that common contact and opens TrainPassenger to
 * complete it, but only when tickets remain, the name is not already selected and fewer than five
 * passengers are chosen. A tap on a selected passenger reopens that entry. Both paths send the
 * same seat, ticket and card type name and value lists and use request code 1. They differ only in
 * the passenger they send and in the flag, "contact" or "edit".
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.torvirex.train.model.TicketInfo;
import com.torvirex.train.model.TrainOrder;

import java.util.Iterator;

class PassengerItemClickListener implements AdapterView.OnItemClickListener {
    final TrainConfirm confirm;

    PassengerItemClickListener(TrainConfirm confirm) {
	this.confirm = confirm;
    }

    public void onItemClick(AdapterView parent, View view, int position,
	    long id) {
	// The position indexes commonContacts directly, so the grid's rows must be in that list's
	// order.
	if (parent.getId() == R.id.comfirm_contacts_gridview) {
	    String name = ((TrainOrder) confirm.commonContacts.get(position))
		    .getContactName();
	    String idTypeCode = ((TrainOrder) confirm.commonContacts.get(position))
		    .getCardTypeCode();
	    String idNo = ((TrainOrder) confirm.commonContacts.get(position)).getCardNo();
	    String mobileNo = ((TrainOrder) confirm.commonContacts.get(position))
		    .getMobileNo();
	    boolean seatExists = false;

	    // The duplicate check compares the contact's name with each selected passenger's
	    // passengerName, which is the field the name is stored in below.
	    for (Iterator i = confirm.selectedPassengers.iterator(); i.hasNext();) {
		TicketInfo ticket = (TicketInfo) i.next();
		if (name.equals(ticket.getPassengerName())) {
		    seatExists = true;
		    break;
		}
	    }

	    // The checks run in this order: remaining tickets, then duplicate name, then count. When
	    // leftDetails is empty, the no-tickets toast shows even for a name that is already
	    // selected.
	    if (confirm.leftDetails.size() == 0) {
		Toast.makeText(confirm, "没有余票，不可操作",
			Toast.LENGTH_SHORT).show();
	    } else if (seatExists) {
		Toast.makeText(confirm, name + " 已经在乘车人信息中",
			Toast.LENGTH_SHORT).show();
	    } else {
		// With four passengers selected a fifth can still be opened. With five selected, the limit
		// toast shows instead.
		if (confirm.selectedPassengers.size() < 5) {
		    Intent intent = new Intent(confirm,
			    TrainPassenger.class);
		    TicketInfo passenger = new TicketInfo();
		    // oldPassengers joins the three values with commas: "A", "B", "C" becomes "A,B,C". The
		    // contact's list position goes into remark and "Y" into payTime.
		    passenger.setOldPassengers(name + "," + idTypeCode + "," + idNo);
		    passenger.setPayTime("Y");
		    // remark holds the contact's grid position as text; for example, the third contact
		    // gets "2".
		    passenger.setRemark(String.valueOf(position));
		    passenger.setCardNo(idNo);
		    passenger.setCardTypeCode(idTypeCode);
		    passenger.setPassengerName(name);
		    passenger.setMobileNo(mobileNo);
		    intent.putExtra("passenger_submit", passenger);
		    intent.putExtra("seat_type_names", confirm.seatTypeNames);
		    intent.putExtra("seat_type_values", confirm.seatTypeValues);
		    intent.putExtra("ticket_type_names", confirm.ticketTypeNames);
		    intent.putExtra("ticket_type_values", confirm.ticketTypeValues);
		    intent.putExtra("card_type_names", confirm.cardTypeNames);
		    intent.putExtra("card_type_values", confirm.cardTypeValues);
		    intent.putExtra("flag", "contact");
		    confirm.startActivityForResult(intent, 1);
		} else {
		    Toast.makeText(confirm, "乘车人不能多于5人",
			    Toast.LENGTH_SHORT).show();
		}
	    }
	}

	// This is a separate if, but a parent cannot carry both ids, so at most one branch runs per
	// tap.
	if (parent.getId() == R.id.passengers_submit_listview) {
	    Intent intent = new Intent(confirm, TrainPassenger.class);
	    // Sends the existing TicketInfo from selectedPassengers at this position, with the flag
	    // "edit" instead of "contact".
	    intent.putExtra("passenger_submit", (TicketInfo) confirm.selectedPassengers
		    .get(position));
	    intent.putExtra("seat_type_names", confirm.seatTypeNames);
	    intent.putExtra("seat_type_values", confirm.seatTypeValues);
	    intent.putExtra("ticket_type_names", confirm.ticketTypeNames);
	    intent.putExtra("ticket_type_values", confirm.ticketTypeValues);
	    intent.putExtra("card_type_names", confirm.cardTypeNames);
	    intent.putExtra("card_type_values", confirm.cardTypeValues);
	    intent.putExtra("flag", "edit");
	    confirm.startActivityForResult(intent, 1);
	}
    }
}
