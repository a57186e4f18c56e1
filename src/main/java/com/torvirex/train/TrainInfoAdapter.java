package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.train.model.Contact;

/**
 * Feeds the stop list of the TrainInfo screen to a ListView, one row per element of
 * activity.trainInfos. Rows are reused: when a row is first created, its five TextViews are looked
 * up once and cached in a TrainInfoViewHolder stored as the row's tag. Later calls rebind the row
 * from that tag. Text and color are set again on every bind, so a recycled row carries nothing
 * over from its previous stop.
 */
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
		// Returns the position itself, not the Contact. getView reads the stop from trainInfos
		// directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TrainInfoViewHolder holder;
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// holder built. Otherwise the holder stored as the tag is reused.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.train_info_list_item, null);
			holder=new TrainInfoViewHolder(activity);
			holder.stationNoView=(TextView)convertView.findViewById(R.id.trainCode);
			holder.stationNameView=(TextView)convertView.findViewById(R.id.startTime);
			holder.arriveTimeView=(TextView)convertView.findViewById(R.id.arriveTime);
			holder.startTimeView=(TextView)convertView.findViewById(R.id.duration);
			holder.stopoverView=(TextView)convertView.findViewById(R.id.seatInfo);
			convertView.setTag(holder);
		}else{
			holder=(TrainInfoViewHolder)convertView.getTag();
		}
		// Rows show Contact fields: stationNo, stationName, arriveTime, startTime and stopoverTime,
		// in the five views in that order.
		Contact stop=(Contact)activity.trainInfos.get(position);
		holder.stationNoView.setText(stop.getStationNo());
		holder.stationNameView.setText(stop.getStationName());
		holder.arriveTimeView.setText(stop.getArriveTime());
		holder.startTimeView.setText(stop.getStartTime());
		holder.stopoverView.setText(stop.getStopoverTime());
		
		// text color
		if(stop.getRemark().equals("false")){
			holder.stationNoView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			holder.stationNameView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			holder.arriveTimeView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			holder.startTimeView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
			holder.stopoverView.setTextColor(activity.getResources().getColor(R.color.ticket_unavailable));
		}else{
			holder.stationNoView.setTextColor(activity.getResources().getColor(R.color.face2));
			holder.stationNameView.setTextColor(activity.getResources().getColor(R.color.face2));
			holder.arriveTimeView.setTextColor(activity.getResources().getColor(R.color.face2));
			holder.startTimeView.setTextColor(activity.getResources().getColor(R.color.face2));
			holder.stopoverView.setTextColor(activity.getResources().getColor(R.color.face2));
		}
		return convertView;
	}

}
