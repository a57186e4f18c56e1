/*
 * Binds H_hotel items to hotel rows in a ListView. getView reuses rows through a
 * HotelListViewHolder kept as the view tag, tags the picture view with its position, and asks
 * RemoteBitmapLoader for the picture. A bitmap that arrives later goes to HotelListImageCallback,
 * which finds the view in listView by that tag. The other fields fill in text, distance, service
 * icons, cashback, star level and area.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvirex.hotel.query.HotelTextUtils;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.util.NetworkUtils;

import java.util.List;

class HotelListAdapter extends BaseAdapter {
	private List hotels;
	/**
	 * Shared by every row of this adapter.
	 */
	private RemoteBitmapLoader imageLoader;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Kept so image callbacks can find a row's picture view by its position tag.
	 */
	ListView listView;

	public HotelListAdapter(ListView listView, Context context, List hotels) {
		super();
		this.hotels = hotels;
		this.listView = listView;
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = new RemoteBitmapLoader();

	}

	@Override
	public int getCount() {
		return this.hotels.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotelListViewHolder holder = new HotelListViewHolder(this);
		Bitmap bitmap;
		// Rows are inflated and looked up only when no recycled view is offered; a recycled view
		// brings its holder along as the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.hotel_row, null);
			holder.wifiIcon = (ImageView) convertView.findViewById(R.id.wifi);
			holder.parkingIcon = (ImageView) convertView
					.findViewById(R.id.parking);
			holder.picView = (ImageView) convertView
					.findViewById(R.id.hotelIcon);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.hotel_title);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.destination);
			holder.scoreView = (TextView) convertView
					.findViewById(R.id.scoreView);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.priceView);
			holder.returnView = (TextView) convertView
					.findViewById(R.id.returnView);
			holder.levelView = (TextView) convertView
					.findViewById(R.id.hotel_level);
			holder.areaView = (TextView) convertView
					.findViewById(R.id.areaView);
			holder.distanceView = (TextView) convertView.findViewById(R.id.dis);
			
			convertView.setTag(holder);
		} else {
			holder = (HotelListViewHolder) convertView.getTag();
		}

		H_hotel hotel = (H_hotel) hotels.get(position);
		// The position tag lets a late image find its view. When a recycled row takes a new
		// position its tag changes, so a row moved from position 2 to 12 is no longer found by the
		// image for position 2.
		holder.picView.setTag(position);

		// Without a network only the default icon is shown and no load starts.
		if (NetworkUtils.checkNetwork(context,false)) {
			bitmap = imageLoader.loadBitmap(context, position,
					hotel.getPicture(), new HotelListImageCallback(this));

			// A null result shows the placeholder, and the callback may replace it later.
			if (bitmap != null) {
				holder.picView.setImageBitmap(bitmap);
			} else {
				holder.picView
						.setImageResource(R.drawable.hotel_icon_default_http);
			}
		} else {
			holder.picView.setImageResource(R.drawable.hotel_icon_default_http);
		}

		holder.nameView.setText(hotel.getHotelName());
		holder.addressView.setText(hotel.getAddress());
		holder.scoreView.setText(HotelTextUtils.getCommentScore(hotel
				.getDf_haoping()));
		holder.priceView.setText(String.valueOf(hotel.getMin_jiage()));
		
		int distance = hotel.getJuli();
		// A distance of 0 hides the view; otherwise the view is shown with the meters suffix, e.g.
		// 350 becomes "350米". Visibility is set in both branches because a recycled row may still
		// carry the previous hotel's hidden state.
		if(distance == 0){
			holder.distanceView.setVisibility(View.GONE);
		}else{
			holder.distanceView.setVisibility(View.VISIBLE);
			holder.distanceView.setText(String.valueOf(distance)+"米");
		}

		// getService must not return null, since contains is called on the result directly. Each
		// icon's visibility is set both ways because rows are recycled.
		String service = hotel.getService();

		// show service icon
		if (service.contains("WIFI")) {
			holder.wifiIcon.setVisibility(View.VISIBLE);
		} else {
			holder.wifiIcon.setVisibility(View.GONE);
		}
		// Each icon checks for its own substring, so a service string can show both icons, either
		// one or neither.
		if (service.contains("停车场")) {
			holder.parkingIcon.setVisibility(View.VISIBLE);
		} else {
			holder.parkingIcon.setVisibility(View.GONE);
		}

		// max money
		int returnMoney = hotel.getMax_jiangjin();

		// 显示返现
		if (returnMoney > 0) {
			// A positive bonus is shown as "返￥" plus the amount, e.g. 30 gives "返￥30"; zero or
			// less hides the view.
			holder.returnView.setVisibility(View.VISIBLE);
			holder.returnView.setText("返￥" + String.valueOf(returnMoney));
		} else {
			holder.returnView.setVisibility(View.GONE);
		}

		// 显示星级
		holder.levelView.setText(HotelTextUtils
				.getHotelLevel(hotel.getXingji()));

		// The area name is shown first. When it is null or only spaces, getCbd's value is shown
		// instead, and that value may itself be null.
		String areaName = hotel.getEsdname();
		String cbdName = hotel.getCbd();

		// 显示商圈
		if (areaName==null||areaName.replaceAll(" ", "").equals("")) {
			holder.areaView.setText(cbdName);
		}else{
			holder.areaView.setText(areaName);
		}

		return convertView;
	}

}
