/*
 * Pages through the hotel pictures passed under "h_hotel_pics_sub", starting at the "position"
 * extra (0 if absent). initViews reads both extras and fills the title and the "n/total" counter,
 * then initPager attaches the adapter, jumps to the start page and registers back and page-change
 * listeners that receive this activity. updatePage is package-visible so those listeners can call
 * it. Unlike the other screens, the guards run in onPause, and onStart and onPause set custom
 * transition animations.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.model.m_hotel.H_hotel_pic_sub;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

public class HotelPictureAlbum extends Activity {
	private ViewPager pager;
	private ArrayList pictures;
	private PictureAlbumPagerAdapter pagerAdapter;
	private TextView titleView;
	private TextView indexView;
	ImageView backButton;
	private int currentPosition;
	private int pictureCount;

	/**
	 * 显示并且绑定View的基本信息
	 */
	private void initViews() {
		Intent intent = this.getIntent();
		pictures = (ArrayList) intent.getSerializableExtra("h_hotel_pics_sub");
		// The count is cached once; if the extra is missing, this call throws a
		// NullPointerException.
		pictureCount = pictures.size();
		currentPosition = intent.getIntExtra("position", 0);

		titleView = (TextView) findViewById(R.id.text);

		backButton = (ImageView) findViewById(R.id.album_back);
		indexView = (TextView)findViewById(R.id.imgnum);
		// Runs before the pager exists, so the title and counter are filled before the first page
		// is shown.
		updatePage(currentPosition);

	}

	/**
	 * 更新图片标题，和 选择的是第几张图片的 TextView信息
	 */
	final void updatePage(int p) {
		// p must be between 0 and pictureCount - 1, or get throws IndexOutOfBoundsException.
		titleView.setText(((H_hotel_pic_sub) pictures.get(p)).getTitle());
		// The counter is 1-based: with 5 pictures, p = 2 shows "3/5".
		indexView.setText(String.valueOf(p + 1) + "/" + pictureCount);
	}

	/**
	 * 为图片Pager设置Adapter，设置当前item。 为返回按钮和图片的滚动浏览 绑定监听器
	 */
	private void initPager() {
		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new PictureAlbumPagerAdapter(this, pictures);
		pager.setAdapter(pagerAdapter);
		// Called after setAdapter so the pager has items to move to.
		pager.setCurrentItem(currentPosition);


		backButton.setOnClickListener(new PictureAlbumBackListener(this));

		pager.setOnPageChangeListener(new PictureAlbumPageListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_hotel_picture_album);
		if (!new KeyVerifier().isValid(this)) {
			new KeyVerifier().saveNumericKey(this);
		}
		initViews();
		initPager();
	}

	@Override
	protected void onPause() {
		// The exit animation is set before super.onPause, followed by the guards and the analytics
		// pause.
		this.overridePendingTransition(R.anim.activity_exit, R.anim.hold);
		super.onPause();
		SignatureGuard sGuard = new SignatureGuard(this);
		sGuard.verifySignature();
		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();
		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStart() {
		// The enter animation is set on every start, before super.onStart.
		overridePendingTransition(R.anim.left_in, R.anim.countershift);
		super.onStart();
	}

}
