/*
 * Shows the picture list passed under "h_hotel_pics_sub" in a grid. onCreate looks up the views,
 * reads the list, sets the title and back button, then builds PicturesGridAdapter over the list.
 * The back button and the item-click listener each receive this activity, and pictures and
 * backButton are package-visible for them. Each resume runs the three verification guards before
 * analytics resumes.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

/**
 * 以网格显示传递来的 酒店的图片列表
 */
public class HotelPictures extends Activity {
	private TextView titleView;
	private GridView gridView;
	private BaseAdapter adapter;
	/**
	 * Package-visible so the listeners built with this activity can reach the list; it is null if
	 * the extra is missing.
	 */
	ArrayList pictures;
	ImageView backButton;

	private void initViews() {
		gridView = (GridView) findViewById(R.id.gridView1);
		backButton = (ImageView) findViewById(R.id.backimg2);
		titleView = (TextView) findViewById(R.id.text);

	}

	private void initData() {
		// The extra key matches the one HotelPictureAlbum reads.
		pictures = (ArrayList) this.getIntent().getSerializableExtra(
				"h_hotel_pics_sub");
	}

	private void showTitle() {
		titleView.setText(R.string.picturelist);
		// The back button is shown.
		backButton.setVisibility(View.VISIBLE);
	}

	private void initGrid() {
		// The adapter also receives the GridView itself along with the list.
		adapter = new PicturesGridAdapter(gridView, this, pictures);
		gridView.setAdapter(adapter);

		backButton.setOnClickListener(new PicturesBackListener(this));
		gridView.setOnItemClickListener(new PicturesItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_pictures);
		if (!new KeyVerifier().isValid(this)) {
			new KeyVerifier().saveNumericKey(this);
		}
		initViews();
		initData();
		showTitle();
		initGrid();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SignatureGuard sGuard = new SignatureGuard(this);
		sGuard.verifySignature();
		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();
		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();
		MobclickAgent.onResume(this);
	}

}
