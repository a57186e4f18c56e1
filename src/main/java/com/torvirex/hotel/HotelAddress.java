/*
 * Shows a hotel's esdname and address, taken from the H_hotel passed in the launching intent, and
 * starts loading more details through HotelInfoLoader, keyed by the hotel's ID. onCreate binds the
 * views, reads the hotel, fills the texts and then attaches listeners and starts the load. The
 * back button and the map link each get their own HotelAddressClickListener, and the load result
 * goes to HotelInfoListener. onResume runs the three guard checks before Umeng session tracking.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_info;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

public class HotelAddress extends Activity {
	H_hotel hotel;
	H_hotel_info hotelInfo;
	ImageView backButton;
	private TextView titleView;
	private TextView esdnameView;
	private TextView addressView;
	TextView extraView;
	TextView mapLinkView;

	private void bindViews() {
		backButton = (ImageView) this.findViewById(R.id.back_button);
		titleView = (TextView) this.findViewById(R.id.hotel_title);
		esdnameView = (TextView) this.findViewById(R.id.hotel_esdname);
		addressView = (TextView) this.findViewById(R.id.hotel_address);
		extraView = (TextView) this.findViewById(R.id.hotel_address_extra);
		mapLinkView = (TextView) this.findViewById(R.id.hotel_map_link);
	}

	private void readHotelFromIntent() {
		// The intent must carry an H_hotel under "h_hotel", because showHotelInfo and
		// setupListeners both dereference it.
		hotel = (H_hotel) this.getIntent().getSerializableExtra("h_hotel");
	}

	private void showHotelInfo() {
		backButton.setVisibility(View.VISIBLE);
		titleView.setText(R.string.address);

		esdnameView.setText(hotel.getEsdname());
		addressView.setText(hotel.getAddress());
	}

	private void setupListeners() {
		backButton.setOnClickListener(new HotelAddressClickListener(this));
		mapLinkView.setOnClickListener(new HotelAddressClickListener(this));
		// HOTEL_INFO
		HotelInfoLoader loader = new HotelInfoLoader();
		// The ID is sent as its decimal string: 1024 becomes "1024".
		loader.loadInfo(String.valueOf(hotel.getID()), new HotelInfoListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_address);
		this.bindViews();
		this.readHotelFromIntent();
		this.showHotelInfo();
		this.setupListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SignatureGuard signatureGuard = new SignatureGuard(this);
		signatureGuard.verifySignature();

		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();

		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();

		MobclickAgent.onResume(this);
	}
}
