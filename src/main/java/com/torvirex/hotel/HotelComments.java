/*
 * Lists the hotel comments passed in the launching intent under "hotel_comments" through
 * HotelCommentAdapter in a MyListView, and HotelCommentsCloseListener handles the back button.
 * onCreate calls bindViews before setupList, because the adapter needs the comment list and the
 * list view that bindViews obtains.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.view.MyListView;

import java.util.ArrayList;

public class HotelComments extends Activity {
	private ArrayList comments;
	ImageView backButton;
	private TextView titleView;
	private MyListView listView;
	private BaseAdapter adapter;

	private void bindViews() {
		comments = (ArrayList) this.getIntent().getSerializableExtra("hotel_comments");
		backButton = (ImageView) this.findViewById(R.id.back_button);
		titleView = (TextView) this.findViewById(R.id.hotel_title);

		backButton.setVisibility(View.VISIBLE);
		titleView.setText(R.string.hotel_comments);
		listView = (MyListView) this.findViewById(R.id.hotel_comment_list);
	}

	private void setupList() {
		backButton.setOnClickListener(new HotelCommentsCloseListener(this));
		adapter = new HotelCommentAdapter(this, comments);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_comments);

		this.bindViews();
		this.setupList();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page end is logged before the session pause, and the page start after the session
		// resume, under the page name HotelComment.
		MobclickAgent.onPageEnd("HotelComment");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HotelComment");
		MobclickAgent.onResume(this);
	}
}
