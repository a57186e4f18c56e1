package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.Contact;

class TrainInfoAdapter extends BaseAdapter {
	
	final TrainInfo activity;
	private LayoutInflater inflater;
	public TrainInfoAdapter(TrainInfo trainInfo,
			Context context) {
		this.activity = trainInfo;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.trainInfos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TrainInfoViewHolder hold;
		// The five views are looked up once per newly inflated row; recycled rows get the holder
		// back from the tag.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.train_info_list_item, null);
			hold=new TrainInfoViewHolder(activity);
			hold.trainCodeView=(TextView)convertView.findViewById(R.id.trainCode);
			hold.startTimeView=(TextView)convertView.findViewById(R.id.startTime);
			hold.arriveTimeView=(TextView)convertView.findViewById(R.id.arriveTime);
			hold.durationView=(TextView)convertView.findViewById(R.id.duration);
			hold.seatInfoView=(TextView)convertView.findViewById(R.id.seatInfo);
			convertView.setTag(hold);
		}else{
			hold=(TrainInfoViewHolder)convertView.getTag();
		}
		// Rows show Contact fields: stationNo, stationName, arriveTime, startTime and stopoverTime,
		// in the five views in that order.
		Contact trainInfo=(Contact)activity.trainInfos.get(position);
		hold.trainCodeView.setText(trainInfo.getStationNo());
		hold.startTimeView.setText(trainInfo.getStationName());
		hold.arriveTimeView.setText(trainInfo.getArriveTime());
		hold.durationView.setText(trainInfo.getStartTime());
		hold.seatInfoView.setText(trainInfo.getStopoverTime());
		
		// text color
		if(trainInfo.getRemark().equals("false")){
			// Both branches set every view's color because a recycled row keeps the color of its
			// previous entry. Remark "false" uses ticket_unavailable; any other remark uses face2.
			hold.trainCodeView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			hold.startTimeView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			hold.arriveTimeView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			hold.durationView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			hold.seatInfoView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
		}else{
			hold.trainCodeView.setTextColor(activity.getResources().getColor(R.color.face2));
			hold.startTimeView.setTextColor(activity.getResources().getColor(R.color.face2));
			hold.arriveTimeView.setTextColor(activity.getResources().getColor(R.color.face2));
			hold.durationView.setTextColor(activity.getResources().getColor(R.color.face2));
			hold.seatInfoView.setTextColor(activity.getResources().getColor(R.color.face2));
		}
		return convertView;
	}

}
