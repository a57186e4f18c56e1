/*
 * Lists one row per train for the TrainList screen, using trainList.tickets and
 * trainList.ticketStates as the data and reading both fresh on every call, so getCount and getView
 * reflect whatever those lists hold at that moment. getView inflates train_item only when no
 * recycled row is passed and caches its child views in a TrainRowHolder kept as the view's tag. It
 * then fills the train code, route and time/duration text, shows only the seat label/value pairs
 * that carry a usable count, and picks the seat container background from the ticketStates entry
 * at the same position. Only the train code view gets a click listener, built with the row
 * position.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirex.train.model.TrainDetail;

/**
 * Adapter over trainList.tickets. ticketStates must hold one Integer per ticket at the same
 * position.
 */
class TrainListAdapter extends BaseAdapter {

	/**
	 * Owning activity; its tickets and ticketStates fields are read directly on every getCount and
	 * getView call.
	 */
	final TrainList trainList;

	private LayoutInflater inflater;

	public TrainListAdapter(TrainList currentActivity, Context context) {
		this.trainList = currentActivity;
		// Inflater taken from the given context and used only when getView receives no recycled
		// row.
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The row count comes from tickets alone, so ticketStates must have at least as many
		// entries or getView fails on the last rows.
		return trainList.tickets.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the TrainDetail; code that needs the model must read
		// trainList.tickets itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they change whenever rows are inserted or removed before a given
		// train.
		return position;
	}

	// 每一行的各个元素的初始化：
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Holder for this row's child views, either newly filled below or taken back from a
		// recycled row's tag.
		TrainRowHolder viewHolder;
		// General ListView optimization code.
		if (convertView == null) {
			// Only new rows are inflated and searched with findViewById; recycled rows reuse the
			// lookups done here.
			convertView = inflater.inflate(R.layout.train_item, null);
			// The holder keeps a reference to trainList alongside the cached views.
			viewHolder = new TrainRowHolder(trainList);
			viewHolder.trainCodeView = (TextView) convertView
					.findViewById(R.id.train_code);
			// stationsView is bound to the view with id start_time and later receives the
			// start-end station text, not a time.
			viewHolder.stationsView = (TextView) convertView
					.findViewById(R.id.start_time);

			viewHolder.timesView = (TextView) convertView
					.findViewById(R.id.train_last_time);

			// Ten label views; labelN and valueN below always belong to the same seat class,
			// seatN.
			viewHolder.seatLabel1 = (TextView) convertView
					.findViewById(R.id.seat_label_1);
			viewHolder.seatLabel2 = (TextView) convertView
					.findViewById(R.id.seat_label_2);
			viewHolder.seatLabel3 = (TextView) convertView
					.findViewById(R.id.seat_label_3);
			viewHolder.seatLabel4 = (TextView) convertView
					.findViewById(R.id.seat_label_4);
			viewHolder.seatLabel5 = (TextView) convertView
					.findViewById(R.id.seat_label_5);
			viewHolder.seatLabel6 = (TextView) convertView
					.findViewById(R.id.seat_label_6);
			viewHolder.seatLabel7 = (TextView) convertView
					.findViewById(R.id.seat_label_7);
			viewHolder.seatLabel8 = (TextView) convertView
					.findViewById(R.id.seat_label_8);
			viewHolder.seatLabel9 = (TextView) convertView
					.findViewById(R.id.seat_label_9);
			viewHolder.seatLabel10 = (TextView) convertView
					.findViewById(R.id.seat_label_10);

			// Value views use the same numbering as the labels, so seatValueN shows the count for
			// seatN.
			viewHolder.seatValue1 = (TextView) convertView
					.findViewById(R.id.seat_value_1);
			viewHolder.seatValue2 = (TextView) convertView
					.findViewById(R.id.seat_value_2);
			viewHolder.seatValue3 = (TextView) convertView
					.findViewById(R.id.seat_value_3);
			viewHolder.seatValue4 = (TextView) convertView
					.findViewById(R.id.seat_value_4);
			viewHolder.seatValue5 = (TextView) convertView
					.findViewById(R.id.seat_value_5);
			viewHolder.seatValue6 = (TextView) convertView
					.findViewById(R.id.seat_value_6);
			viewHolder.seatValue7 = (TextView) convertView
					.findViewById(R.id.seat_value_7);
			viewHolder.seatValue8 = (TextView) convertView
					.findViewById(R.id.seat_value_8);
			viewHolder.seatValue9 = (TextView) convertView
					.findViewById(R.id.seat_value_9);
			viewHolder.seatValue10 = (TextView) convertView
					.findViewById(R.id.seat_value_10);

			viewHolder.seatContainer = (LinearLayout) convertView
					.findViewById(R.id.contain_seat);

			// Storing the holder as the tag is what lets the recycled branch skip all the lookups
			// above.
			convertView.setTag(viewHolder);
		} else {
			// A recycled row still shows its previous train, so every view below is reset in full,
			// including visibility.
			viewHolder = (TrainRowHolder) convertView.getTag();
		}

		// Bind data to this view:
		TrainDetail model = (TrainDetail) trainList.tickets
				.get(position);
		// Ten seat strings in a fixed order that matches the label/value numbering; each must be
		// non-null because equals is called on it below.
		String seat1 = model.getBusinessSeat();
		String seat2 = model.getSpecialSeat();
		String seat3 = model.getFirstClassSeat();
		String seat4 = model.getSecondClassSeat();
		String seat5 = model.getDeluxeSoftSleeper();
		String seat6 = model.getSoftSleeper();
		String seat7 = model.getHardSleeper();
		String seat8 = model.getSoftSeat();
		String seat9 = model.getHardSeat();
		String seat10 = model.getNoSeat();

		viewHolder.trainCodeView.setText(model.getTrainCode());
		// A new listener is attached on every bind so a recycled row reports its current position,
		// not the one it first showed.
		viewHolder.trainCodeView
				.setOnClickListener(new TrainListClickListener(trainList,
						position));
		// Route text is start and end station joined by a hyphen, for example "A-B" for stations
		// named A and B.
		viewHolder.stationsView.setText(new StringBuilder().append(
				model.getStartStationName()).append("-").append(model.getEndStationName())
				.toString());
		// For start 08:00, arrive 12:30 and duration 04:30 the text is "08:00-12:30 (04:30)".
		viewHolder.timesView
				.setText(new StringBuilder().append(model.getStartTime())
						.append("-").append(model.getArriveTime())
						.append(" (").append(model.getDuration())
						.append(")").toString());

		// Any of the three marker strings hides both label and value; any other text shows them.
		// Both branches set visibility because a recycled row may have them hidden.
		if (seat1.equals("--") || seat1.equals("无") || seat1.equals("*")) {
			viewHolder.seatLabel1.setVisibility(View.GONE);
			viewHolder.seatValue1.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel1.setVisibility(View.VISIBLE);
			viewHolder.seatValue1.setVisibility(View.VISIBLE);
			// Seat 1's value gets one trailing space; seats 2 to 10 get two.
			viewHolder.seatValue1.setText(new StringBuilder().append(seat1)
					.append(" ").toString());
		}

		if (seat2.equals("--") || seat2.equals("无") || seat2.equals("*")) {
			viewHolder.seatLabel2.setVisibility(View.GONE);
			viewHolder.seatValue2.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel2.setVisibility(View.VISIBLE);
			viewHolder.seatValue2.setVisibility(View.VISIBLE);
			viewHolder.seatValue2.setText(new StringBuilder().append(seat2)
					.append("  ").toString());
		}

		if (seat3.equals("--") || seat3.equals("无") || seat3.equals("*")) {
			viewHolder.seatLabel3.setVisibility(View.GONE);
			viewHolder.seatValue3.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel3.setVisibility(View.VISIBLE);
			viewHolder.seatValue3.setVisibility(View.VISIBLE);
			viewHolder.seatValue3.setText(new StringBuilder().append(seat3)
					.append("  ").toString());
		}

		if (seat4.equals("--") || seat4.equals("无") || seat4.equals("*")) {
			viewHolder.seatLabel4.setVisibility(View.GONE);
			viewHolder.seatValue4.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel4.setVisibility(View.VISIBLE);
			viewHolder.seatValue4.setVisibility(View.VISIBLE);
			viewHolder.seatValue4.setText(new StringBuilder().append(seat4)
					.append("  ").toString());
		}

		if (seat5.equals("--") || seat5.equals("无") || seat5.equals("*")) {
			viewHolder.seatLabel5.setVisibility(View.GONE);
			viewHolder.seatValue5.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel5.setVisibility(View.VISIBLE);
			viewHolder.seatValue5.setVisibility(View.VISIBLE);
			viewHolder.seatValue5.setText(new StringBuilder().append(seat5)
					.append("  ").toString());
		}

		if (seat6.equals("--") || seat6.equals("无") || seat6.equals("*")) {
			viewHolder.seatLabel6.setVisibility(View.GONE);
			viewHolder.seatValue6.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel6.setVisibility(View.VISIBLE);
			viewHolder.seatValue6.setVisibility(View.VISIBLE);
			viewHolder.seatValue6.setText(new StringBuilder().append(seat6)
					.append("  ").toString());
		}

		if (seat7.equals("--") || seat7.equals("无") || seat7.equals("*")) {
			viewHolder.seatLabel7.setVisibility(View.GONE);
			viewHolder.seatValue7.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel7.setVisibility(View.VISIBLE);
			viewHolder.seatValue7.setVisibility(View.VISIBLE);
			viewHolder.seatValue7.setText(new StringBuilder().append(seat7)
					.append("  ").toString());
		}

		if (seat8.equals("--") || seat8.equals("无") || seat8.equals("*")) {
			viewHolder.seatLabel8.setVisibility(View.GONE);
			viewHolder.seatValue8.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel8.setVisibility(View.VISIBLE);
			viewHolder.seatValue8.setVisibility(View.VISIBLE);
			viewHolder.seatValue8.setText(new StringBuilder().append(seat8)
					.append("  ").toString());
		}

		if (seat9.equals("--") || seat9.equals("无") || seat9.equals("*")) {
			viewHolder.seatLabel9.setVisibility(View.GONE);
			viewHolder.seatValue9.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel9.setVisibility(View.VISIBLE);
			viewHolder.seatValue9.setVisibility(View.VISIBLE);
			viewHolder.seatValue9.setText(new StringBuilder().append(seat9)
					.append("  ").toString());
		}

		// Same hide-or-show rule for the last pair; each of the ten pairs is checked on its own,
		// so any mix can be visible.
		if (seat10.equals("--") || seat10.equals("无") || seat10.equals("*")) {
			viewHolder.seatLabel10.setVisibility(View.GONE);
			viewHolder.seatValue10.setVisibility(View.GONE);
		} else {
			viewHolder.seatLabel10.setVisibility(View.VISIBLE);
			viewHolder.seatValue10.setVisibility(View.VISIBLE);
			viewHolder.seatValue10.setText(new StringBuilder().append(seat10)
					.append("  ").toString());
		}

		// ticketStates codes: 0 normal, 1 available, any other value unavailable. Every branch sets
		// a background for the same recycling reason.
		if (((Integer) trainList.ticketStates.get(position)).intValue() == 0)
			viewHolder.seatContainer
					.setBackgroundResource(R.drawable.ticket_normal);
		else if (((Integer) trainList.ticketStates.get(position)).intValue() == 1)
			viewHolder.seatContainer
					.setBackgroundResource(R.drawable.ticket_available);
		else
			viewHolder.seatContainer
					.setBackgroundResource(R.drawable.ticket_unavailable);
		// Returns the recycled or newly inflated row, now fully rebound for this position.
		return convertView;
	}
}
