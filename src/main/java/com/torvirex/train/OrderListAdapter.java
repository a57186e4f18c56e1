/*
 * Supplies one row per order in fragment.items to the order list. getView inflates the row layout
 * only when no recycled view is offered, keeps its text views in an OrderViewHolder stored as the
 * view's tag, and fills them from the NoPayOrder at that position. It does this by cutting fixed
 * character ranges out of the order's date-time strings. The count is read from fragment.items on
 * every call; OrdersLoadCallback replaces that list and installs a new adapter on each load.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.NoPayOrder;

/**
 * 订单列表项的数据适配器
 */
class OrderListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final TrainOrdersFragment fragment;

	// 初始化
	public OrderListAdapter(TrainOrdersFragment orderFragment, Context context) {
		this.fragment = orderFragment;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return fragment.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the order; callers that need the order read fragment.items
		// directly, as OrderItemClickListener does.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 为每条订单View设置数据
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder;
		// A null convertView means no row can be reused, so the layout is inflated and its views
		// looked up once; a recycled row brings its holder back through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.order_list_item, null);
			holder = new OrderViewHolder(fragment);
			holder.title = (TextView) convertView
					.findViewById(R.id.order_number);
			holder.details = (TextView) convertView
					.findViewById(R.id.dchc_tcdwzd);
			holder.ticketInfo = (TextView) convertView
					.findViewById(R.id.ddsjwz_piaoshu);
			holder.passengerInfo = (TextView) convertView
					.findViewById(R.id.ysjxx_zjrzhy);
			holder.ticketStatus = (TextView) convertView
					.findViewById(R.id.piaozhuang_ticketstatus);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		NoPayOrder order = (NoPayOrder) fragment.items.get(position);
		// Characters 11 to 16 of a value laid out as year-month-day hours:minutes:seconds are
		// HH:mm. For example, times "... 10:15:00" and "... 10:45:00" give a title of the first 10
		// ticket characters followed by "(10:15--10:45)". Shorter strings make substring throw.
		holder.title.setText(order.getTicketNo().substring(0, 10) + "("
				+ order.getLimitTime().substring(11, 16) + "--"
				+ order.getLoseTime().substring(11, 16) + ")");
		// Characters 5 to 7 are the month and 8 to 10 the day, so month 07 and day 05 give
		// "07月05日"; the start time cut from 11 to 16 is followed by "开".
		String month = order.getStartTrainDatePage().substring(5, 7);
		String day = order.getStartTrainDatePage().substring(8, 10);
		String date = month + "月" + day + "日";
		String trainNo = order.getStationTrainCode();
		String fromStation = order.getFromStationName();
		String toStation = order.getToStationName();
		String startTime = order.getStartTrainDatePage().substring(11, 16);
		holder.details.setText(date + "," + trainNo + "," + fromStation + "--"
				+ toStation + "," + startTime + "开");
		holder.ticketInfo.setText(order.getCoachName() + "," + order.getSeatName()
				+ "," + order.getSeatTypeName() + ","
				+ order.getTicketTypeName() + "," + order.getStrTicketPricePage()
				+ "元");
		holder.passengerInfo.setText(order.getPassengerName() + ","
				+ order.getPassengerIdNo());
		holder.ticketStatus.setText(order.getTicketStatusName());
		return convertView;
	}

}
