/*
 * Shows the hotels passed in the launching Intent under "hotellists" as a list, with a footer row
 * that starts with a loading message and can be switched to a "no more hotels" message by
 * showNoMore. onCreate runs initViews, initData, showBackView and initAdapter in that order,
 * because initAdapter uses the views from initViews and the list from initData. The search URL and
 * page number come from PrefsHelper and are kept in package-visible fields, along with
 * searchService, loading and noMore, which the scroll, click and item listeners receive through
 * this activity. Each resume runs three verification guards before analytics resumes.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.query.HotelSearchService;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

public class HotelList extends Activity {
	/**
	 * The list read from the Intent; the same reference is handed to HotelListAdapter.
	 */
	ArrayList hotels;
	private ListView hotelListView;
	private TextView titleView;
	private View footerView;
	private ProgressBar footerProgress;
	private TextView footerText;
	/**
	 * Created in initData and kept package-visible next to searchUrl and pageNum for the listeners
	 * built with this activity.
	 */
	HotelSearchService searchService;
	/** 搜索页面要调用的json的url */
	String searchUrl;
	/**
	 * 第一次要加载到哪一页的数据
	 */
	int pageNum;
	ImageView backButton;
	BaseAdapter adapter;
	private PrefsHelper prefs;
	/**
	 * 正在加载新列表时为 true，否则为false
	 */
	boolean loading = false;
	/** 应用新列表中，没有更多数据 为true */
	boolean noMore = false;
	ImageView headerIcon;

	/**
	 * Must run before initAdapter, which calls methods on hotelListView, headerIcon and
	 * backButton.
	 */
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.backimg2);
		titleView = (TextView) findViewById(R.id.text);
		headerIcon = (ImageView) findViewById(R.id.map2);
		titleView.setText(R.string.hotellist);
		hotelListView = (ListView) findViewById(R.id.listView1);
		// The map icon is shown on this screen.
		headerIcon.setVisibility(View.VISIBLE);
		headerIcon.setImageResource(R.drawable.map);
	}

	/**
	 * 从prefs中获取搜索url和页码，从intent中获取酒店列表
	 */
	private void initData() {

		// Reads the "url_search" and "page_num" keys.
		prefs = new PrefsHelper(this);
		searchUrl = prefs.getString("url_search");
		pageNum = prefs.getInt("page_num");

		// getSerializableExtra returns null when the extra is missing, and that null is then
		// passed to the adapter.
		hotels = (ArrayList) this.getIntent().getSerializableExtra("hotellists");

		searchService = new HotelSearchService();

	}

	private void showBackView() {
		backButton.setVisibility(View.VISIBLE);

	}

	/**
	 * 初始化底部的loading view，以及最终的adapter。
	 * 设置item点击、列表滚动和按钮点击的监听
	 */
	private void initAdapter() {
		footerView = this.getLayoutInflater().inflate(R.layout.list_footer,
				null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		footerText = (TextView) footerView.findViewById(R.id.message);
		footerText.setText("正在为您加载...");


		// The footer is added before setAdapter because older Android versions reject
		// addFooterView once an adapter is set.
		hotelListView.addFooterView(footerView);
		hotelListView.setOnItemClickListener(new HotelListItemClickListener(this));

		adapter = new HotelListAdapter(hotelListView, this, hotels);
		hotelListView.setAdapter(adapter);

		hotelListView.setOnScrollListener(new HotelListScrollListener(this));

		// The header icon and the back button each get their own instance of the same listener
		// class.
		headerIcon.setOnClickListener(new HotelListClickListener(this));
		backButton.setOnClickListener(new HotelListClickListener(this));
	}

	/**
	 * 显示 底部 没有更多酒店，并把列表状态设置为 没有更多酒店
	 */
	final void showNoMore() {
		// GONE removes the spinner rather than leaving blank space beside the
		// message.
		footerProgress.setVisibility(View.GONE);
		footerText.setText("没有更多酒店了");
		// Nothing in this class sets noMore back to false.
		noMore = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_list);
		// When KeyVerifier reports the key as invalid, a numeric key is saved before any view is
		// built.
		if (!new KeyVerifier().isValid(this)) {
			new KeyVerifier().saveNumericKey(this);
		}
		initViews();
		initData();
		showBackView();
		initAdapter();

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The signature, key and app-key guards run in that order on every resume, and
		// MobclickAgent.onResume is called after them to pair with MobclickAgent.onPause.
		SignatureGuard sGuard = new SignatureGuard(this);
		sGuard.verifySignature();
		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();
		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();
		MobclickAgent.onResume(this);
	}

}
