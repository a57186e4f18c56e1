/*
 * Binds a list of H_hotel_comment objects to comment rows. getView inflates a row once, caches its
 * text views in a CommentHolder set as the view's tag, and on reuse reads that holder back before
 * filling in the name, formatted time, review text and HTML content for the position.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvirex.hotel.query.HotelTextUtils;
import com.torvirex.hotel.model.m_hotel.H_hotel_comment;
import com.torvirex.train.util.DateUtils;

import java.util.List;

public class HotelCommentAdapter extends BaseAdapter {
	private List comments;
	private LayoutInflater inflater;

	public HotelCommentAdapter(Context context, List comments) {
		super();
		this.comments = comments;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return this.comments.size();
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
	public View getView(int position, View convertView, ViewGroup parent){
		
		CommentHolder holder = new CommentHolder(this);
		
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// views are looked up once.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.comment_row,null);
			holder.nameView = ((TextView) convertView.findViewById(R.id.nameView));
			holder.timeView = ((TextView) convertView.findViewById(R.id.timeView));
			holder.scoreView = ((TextView) convertView.findViewById(R.id.scoreView));
			holder.contentView = ((TextView) convertView.findViewById(R.id.contentView));
			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}
		// Each list element must be an H_hotel_comment, or this cast throws.
		H_hotel_comment comment = (H_hotel_comment) comments.get(position);
		holder.nameView.setText(comment.getUsername());
		holder.timeView.setText(DateUtils.formatSeconds(comment.getTime(), "yyyy-MM-dd HH:mm:ss"));
		// HotelTextUtils turns the raw rating into display text, which is shown inside
		// parentheses.
		holder.scoreView.setText("("+HotelTextUtils.getReviewText(comment.getDf_haoping())+")");
		// Content is parsed as HTML, so markup in a comment is rendered as styled text instead of
		// being shown literally.
		holder.contentView.setText(Html.fromHtml(comment.getContent()));
		
		return convertView;
	}

}
