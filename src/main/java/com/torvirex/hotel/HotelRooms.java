/*
 * Hotel detail and room screen for the H_hotel passed under "h_hotel", using the check-in and
 * check-out dates stored as yyyy-MM-dd strings under "date_in" and "date_out" in the default
 * SharedPreferences. bindHotelInfo fills the header from those strings and the hotel fields.
 * initListeners then starts four background loads (rooms, main image, comments, picture list),
 * each only if NetworkUtils.checkNetwork passes, and attaches click listeners. Every callback and
 * listener receives this activity, so the package-visible views and fields are shared with them.
 * fixListHeight is public so a caller can size a list to its full content.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_pic;
import com.torvirex.hotel.model.m_hotel.H_hotel_price;
import com.torvirex.hotel.query.HotelTextUtils;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.train.util.DateUtils;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.MyListView;

import java.util.ArrayList;
import java.util.Date;

public class HotelRooms extends Activity {
	Context context;
	ArrayList comments;
	H_hotel hotel;
	private String checkInDate;
	private String checkOutDate;
	ImageView hotelImage;
	H_hotel_pic picture;
	H_hotel_price price;

	private TextView titleView;
	private TextView checkInDateView;
	private TextView checkOutDateView;
	private TextView checkInDayView;
	private TextView checkOutDayView;
	private TextView nightsView;
	private TextView checkInMonthView;
	private TextView checkOutMonthView;

	TextView commentCountView;

	/**
	 * Set in bindHotelInfo from DateUtils.daysBetween and shown in nightsView.
	 */
	private long nights;

	private HotelCommentLoader commentLoader;

	private HotelPriceLoader roomsLoader;

	TextView loadingText;
	ProgressBar progressBar;
	LinearLayout loadingLayout;

	private TextView hotelNameView;
	private TextView addressView;

	private TextView introView;
	private TextView areaView;

	private TextView ratingView;
	private TextView openYearView;
	private TextView decorationView;
	MyListView roomListView;

	BaseAdapter roomAdapter;

	LinearLayout commentsRow;

	RelativeLayout facilityRow;

	RelativeLayout addressRow;

	ImageView backButton;

	private SharedPreferences prefs;

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.backimg2);
		titleView = (TextView) findViewById(R.id.text);
		titleView.setText(R.string.roomtype);

		commentsRow = (LinearLayout) findViewById(R.id.linearLayout2);
		facilityRow = (RelativeLayout) findViewById(R.id.linearLayout1);
		addressRow = (RelativeLayout) findViewById(R.id.linearLayout3);

		hotelNameView = (TextView) this.findViewById(R.id.textView1);
		introView = (TextView) this.findViewById(R.id.intro);
		ratingView = (TextView) this.findViewById(R.id.textView5);
		openYearView = (TextView) this.findViewById(R.id.kaiye);
		decorationView = (TextView) this.findViewById(R.id.zhuangxiu);
		addressView = (TextView) this.findViewById(R.id.address);
		loadingLayout = (LinearLayout) this.findViewById(R.id.loadingLayout);
		progressBar = (ProgressBar) this.findViewById(R.id.progressBar1);
		loadingText = (TextView) this.findViewById(R.id.loadingText);
		nightsView = (TextView) findViewById(R.id.zhu2);
		areaView = (TextView) findViewById(R.id.quyu);

		checkInDayView = (TextView) findViewById(R.id.rzrq);
		checkOutDayView = (TextView) findViewById(R.id.lzrq);
		checkInMonthView = (TextView) findViewById(R.id.rznf);
		checkOutMonthView = (TextView) findViewById(R.id.lznf);
		checkInDateView = (TextView) findViewById(R.id.rztime);
		checkOutDateView = (TextView) findViewById(R.id.lztime);
		commentCountView = (TextView) findViewById(R.id.textView3);
		hotelImage = (ImageView) findViewById(R.id.imageView1);
		roomListView = (MyListView) this.findViewById(R.id.room_list);
	}

	private void initData() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// An empty default means the substring calls in bindHotelInfo throw
		// StringIndexOutOfBoundsException when the key is absent.
		checkInDate = prefs.getString("date_in", "");
		checkOutDate = prefs.getString("date_out", "");
		hotel = (H_hotel) this.getIntent().getSerializableExtra("h_hotel");

	}

	private void bindHotelInfo() {
		backButton.setVisibility(View.VISIBLE);
		// In a yyyy-MM-dd string, characters 8 and 9 are the day of month.
		checkInDayView.setText(checkInDate.substring(8, 10));
		checkOutDayView.setText(checkOutDate.substring(8, 10));
		loadingText.setText("正在加载客房信息...");
		Date checkOut = DateUtils.parse(checkOutDate, "yyyy-MM-dd");
		Date checkIn = DateUtils.parse(checkInDate, "yyyy-MM-dd");
		// The arguments are passed check-out first, then check-in.
		nights = DateUtils.daysBetween(checkOut, checkIn);
		nightsView.setText("住 " + nights + " 晚");

		hotelNameView.setText(hotel.getHotelName());
		// Characters 5 and 6 of yyyy-MM-dd are the month, shown followed by 月.
		checkInMonthView.setText(checkInDate.substring(5, 7) + "月");
		checkOutMonthView.setText(checkOutDate.substring(5, 7) + "月");
		checkInDateView.setText(DateUtils.formatWeekday(checkIn));
		checkOutDateView.setText(DateUtils.formatWeekday(checkOut));

		String esdname = hotel.getEsdname();
		String cbd = hotel.getCbd();

		// Falls back to the CBD name when esdname is null or made only of spaces.
		if (esdname == null || esdname.replaceAll(" ", "").equals("")) {
			areaView.setText(cbd);
		} else {
			areaView.setText(esdname);
		}

		introView.setText("介绍：" + HotelTextUtils.getHotelLevel(hotel.getXingji()));

		ratingView.setText(HotelTextUtils.getCommentScore(hotel.getDf_haoping()));

		String kaiye = hotel.getKaiye();
		if (kaiye != null && !kaiye.replaceAll(" ", "").equals("")) {
			// Shows the first four characters followed by 开业; a non-blank value shorter than four
			// characters would throw StringIndexOutOfBoundsException.
			openYearView.setText(kaiye.substring(0, 4) + "开业");
		}

		String zhuangxiu = hotel.getZhuangxiu();
		if (zhuangxiu != null && !zhuangxiu.replaceAll(" ", "").equals("")) {
			// Same rule as the opening line: the first four characters, followed by 装修.
			decorationView.setText(zhuangxiu.substring(0, 4) + "装修");
		}

		addressView.setText("地址：" + hotel.getAddress());
	}

	private void initListeners() {
		// The network is checked again before each load, so each load starts only if its own check
		// passes.
		if (NetworkUtils.checkNetwork(this, false)) {
			loadRooms();
		}

		if (NetworkUtils.checkNetwork(this, false)) {
			loadHotelImage();
		}

		if (NetworkUtils.checkNetwork(this, false)) {
			loadComments();
		}

		if (NetworkUtils.checkNetwork(this, false)) {
			loadPictures();
		}

		backButton.setOnClickListener(new HotelRoomsClickListener(this));
		hotelImage.setOnClickListener(new HotelRoomsClickListener(this));
		commentsRow.setOnClickListener(new HotelRoomsClickListener(this));
		facilityRow.setOnClickListener(new HotelRoomsClickListener(this));
		addressRow.setOnClickListener(new HotelRoomsClickListener(this));

		roomListView.setOnItemClickListener(new RoomItemClickListener(this));

	}

	/**
	 * 从后台加载当前酒店在入住期间的客房信息
	 */
	private void loadRooms() {
		System.out.println("displayRoomsAsync: 开始");
		roomsLoader = new HotelPriceLoader();
		// Sends the hotel ID as a string along with the two raw date strings.
		roomsLoader.loadHotelPrice(String.valueOf(hotel.getID()),
				checkInDate, checkOutDate, new RoomPriceListener(this));
	}

	/**
	 * 从后台加载当前酒店的评论信息
	 */
	private void loadComments() {
		commentLoader = new HotelCommentLoader();
		commentLoader.loadComments(String.valueOf(hotel.getID()),
				new CommentCountListener(this));
	}

	/**
	 * 为酒店的主图，加载其图片。
	 */
	private void loadHotelImage() {
		RemoteBitmapLoader imageLoader = new RemoteBitmapLoader();
		// loadBitmap may return a bitmap at once; if it returns null, the default drawable is
		// shown, and RoomImageCallback is given this activity.
		Bitmap bitmap = imageLoader.loadBitmap(this,
				hotelImage.getId(), hotel.getPicture(), new RoomImageCallback(this));
		if (bitmap != null) {
			hotelImage.setImageBitmap(bitmap);
		} else {
			hotelImage.setImageResource(R.drawable.android_default_bg);
		}
	}

	/**
	 * 获取此酒店的所有图片（列表）。
	 */
	private void loadPictures() {
		HotelPicLoader picLoader = new HotelPicLoader();

		picLoader.loadPic(String.valueOf(hotel.getID()),
				new HotelRoomsPicCallback(this));
	}

	/**
	 * Sets the list height to the sum of its item heights plus the dividers between them. For
	 * example, 3 items of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
	 */
	public void fixListHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Passing a null convertView makes the adapter build a fresh view for each position.
			View listItem = adapter.getView(i, null, listView);
			// measure(0, 0) passes an UNSPECIFIED spec of size 0 on both axes, so each item
			// reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (adapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_rooms);
		if (!new KeyVerifier().isValid(this)) {
			new KeyVerifier().saveNumericKey(this);
		}
		// context is package-visible and is set before any listener is created.
		context = this;
		initViews();
		initData();
		bindHotelInfo();
		initListeners();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HotelDetails"); 
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The three guards run on every resume, before MobclickAgent.onResume.
		SignatureGuard sGuard = new SignatureGuard(this);
		sGuard.verifySignature();
		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();
		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();
		MobclickAgent.onResume(this);
	}

}
