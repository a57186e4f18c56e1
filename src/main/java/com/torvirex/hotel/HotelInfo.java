/*
 * Shows a hotel's name, services and tags from the H_hotel passed under "h_hotel" in the intent,
 * and hides the service or tag row when that text is blank. onCreate first runs a KeyVerifier
 * check, saving a numeric key when the check fails. It then binds views, reads the hotel, fills
 * the texts and starts a HotelInfoLoader request keyed by the hotel ID, with HotelInfoLoadListener
 * as the callback. onResume runs the three guard checks before Umeng tracking.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_info;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;

public class HotelInfo extends Activity {
	private H_hotel hotel;
	H_hotel_info hotelInfo;
	LinearLayout cardsRow;
	ImageView backButton;
	private TextView titleView;
	private TextView serviceView;
	private TextView tagsView;
	private LinearLayout serviceRow;
	private LinearLayout tagsRow;
	TextView introView;
	TextView cardsView;

	private void bindViews() {
		serviceRow = (LinearLayout) this.findViewById(R.id.hotel_info_service_item);
		tagsRow = (LinearLayout) this.findViewById(R.id.hotel_info_feature_row);
		cardsRow = (LinearLayout) this.findViewById(R.id.hotel_info_more);

		backButton = (ImageView) this.findViewById(R.id.back_button);
		titleView = (TextView) this.findViewById(R.id.hotel_title);
		serviceView = (TextView) this.findViewById(R.id.hotel_info_service);
		tagsView = (TextView) this.findViewById(R.id.hotel_info_feature);
		introView = (TextView) this.findViewById(R.id.hotel_info_price);
		cardsView = (TextView) this.findViewById(R.id.hotel_info_desc);
	}

	private void readHotelFromIntent() {
		hotel = (H_hotel) this.getIntent().getSerializableExtra("h_hotel");
	}

	private void showHotelInfo() {
		titleView.setText(hotel.getHotelName());
		backButton.setVisibility(View.VISIBLE);

		// service
		String service = hotel.getService();
		// Only ASCII spaces are removed for the blank test, so a value made only of spaces hides
		// the row.
		if (service != null && !service.replace(" ", "").equals("")) {
			serviceView.setText(service);
		} else {
			serviceRow.setVisibility(View.GONE);
		}
		// tags
		String tags = hotel.getTags();
		if (tags != null && !tags.replace(" ", "").equals("")) {
			// Commas become two spaces: "wifi,parking" shows as "wifi  parking".
			tagsView.setText(tags.replace(",", "  "));
		} else {
			tagsRow.setVisibility(View.GONE);
		}
	}

	private void setupListeners() {
		backButton.setOnClickListener(new HotelInfoBackListener(this));
		// HOTEL_INFO
		HotelInfoLoader loader = new HotelInfoLoader();
		loader.loadInfo(String.valueOf(hotel.getID()), new HotelInfoLoadListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_info);
		// This runs before any hotel data is shown. When it fails, a numeric key is saved and
		// setup continues.
		boolean isKeyValid = new KeyVerifier().isValid(this);
		if (!isKeyValid) {
			new KeyVerifier().saveNumericKey(this);
		}
		this.bindViews();
		// The hotel must be read before showHotelInfo and setupListeners, which both dereference
		// it.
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
