/*
 * Hotel search form with a city, check-in and check-out dates, star level, price range and
 * district. Each choice is made on another screen and applied in onActivityResult by request code.
 * searchHotels validates the form, builds a URL with HotelSearchService and runs HotelSearchTask.
 * searchNearby uses the located city and coordinates and runs NearbySearchTask, and a strong shake
 * of the device triggers it as well. The busy flag blocks duplicate queries: it is set when a
 * search starts or the activity pauses, and cleared in onResume or when validation fails.
 * registerLocation clears the stored location keys and asks LocationReceiver for a fix through
 * SearchLocationListener.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.options.Options;
import com.torvirex.hotel.dao.CityDao;
import com.torvirex.hotel.location.LocationReceiver;
import com.torvirex.hotel.model.m_base.B_cbd;
import com.torvirex.hotel.model.m_base.B_city;
import com.torvirex.hotel.query.HotelSearchService;
import com.torvirex.train.util.DateUtils;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

public class HotelSearch extends Activity implements SensorEventListener {
	private TextView titleView;
	ImageView nearbyButton;
	RelativeLayout cityRow;
	RelativeLayout checkInRow;
	RelativeLayout checkOutRow;
	RelativeLayout districtRow;
	RelativeLayout levelRow;
	RelativeLayout priceRow;
	ImageView backIcon;
	TextView cityView;
	TextView checkInView;
	TextView checkOutView;
	private TextView priceLevelView;
	private TextView levelView;
	private TextView districtView;
	/**
	 * Index into Options.hotelStars for display and Options.starLevelCodes for the query.
	 */
	private int levelIndex = 0;
	/**
	 * Index into Options.priceRanges for display and Options.priceBoundsLow and priceBoundsHigh
	 * for the query.
	 */
	private int priceIndex = 0;
	/** 城市Dao */
	CityDao cityDao;
	/**
	 * 0 means 不限 (no district); any value n greater than 0 maps to cbds.get(n - 1).
	 */
	private int districtIndex = 0;
	private String checkInDate;
	private String checkOutDate;
	String searchUrl;
	/**
	 * In this class, set only when the city picker returns (request code 0).
	 */
	B_city selectedCity;
	HotelSearchService searchService;

	String checkInParam;
	String checkOutParam;
	String nearbyUrl;
	/** 最新的附近查询关键字 */
	String nearbyKeyword;
	/**
	 * Not assigned in this class; package-visible with nearbyCity and nearbyKeyword for the
	 * location listener.
	 */
	double latitude;
	double longitude;
	ArrayList districtNames;
	PrefsHelper prefs;
	String locationAddress;
	ArrayList cbds;
	TextView searchButton;
	/**
	 * 定位到的 当前城市。 附近查询时根据这个城市查询此位置附近的酒店信息
	 */
	B_city nearbyCity;

	private SensorManager sensorManager;

	private Vibrator vibrator;

	/**
	 * True while a search is running or the activity is paused; it also suppresses shake
	 * detection.
	 */
	boolean busy = false;

	private void registerLocation() {
		// Removes the four stored location keys before each new location request.
		prefs.remove("my_baidu_lat");
		prefs.remove("my_baidu_lng");
		prefs.remove("my_location_address");
		prefs.remove("my_city_name");
		LocationReceiver locationUtil = new LocationReceiver(this);

		locationUtil.requestLocation(new SearchLocationListener(this));
	}

	/**
	 * 初始化整个View，实质为 寻找到所有的view
	 */
	private void initViews() {
		checkInRow = (RelativeLayout) findViewById(R.id.ruzhuriqi);
		checkOutRow = (RelativeLayout) findViewById(R.id.lizhuriqi);
		districtRow = (RelativeLayout) findViewById(R.id.heade);
		levelRow = (RelativeLayout) findViewById(R.id.biaozhun);
		priceRow = (RelativeLayout) findViewById(R.id.jiage);
		cityRow = (RelativeLayout) findViewById(R.id.RelativeLayout04);

		nearbyButton = (ImageView) findViewById(R.id.backbtn);
		titleView = (TextView) findViewById(R.id.text);
		backIcon = (ImageView) findViewById(R.id.backimg2);
		cityView = (TextView) findViewById(R.id.textView2);
		districtView = (TextView) findViewById(R.id.textView01);
		checkInView = (TextView) findViewById(R.id.textView3);
		checkOutView = (TextView) findViewById(R.id.textView4);
		levelView = (TextView) findViewById(R.id.textView04);
		priceLevelView = (TextView) findViewById(R.id.textView05);
		searchButton = (TextView) findViewById(R.id.submitbtn);
	}

	/**
	 * 初始化数据，默认的入住日期为 当天，离开日期为 第二天，并获取传感器和振动服务
	 */
	private void initData() {
		cityDao = new CityDao(this);

		// The initial district options are an OptionAnyList; loadDistricts later replaces them.
		districtNames = new OptionAnyList(this);
		prefs = new PrefsHelper(this);
		searchService = new HotelSearchService();

		Date today = DateUtils.now();
		Date tomorrow = DateUtils.addDays(today, 1);

		// Zero-padded yyyy-MM-dd strings sort in the same order as the dates, which is why
		// validateDates can compare them with compareTo.
		checkInDate = DateUtils.formatDate(today, "yyyy-MM-dd");
		checkOutDate = DateUtils.formatDate(tomorrow, "yyyy-MM-dd");
		checkInParam = checkInDate;
		checkOutParam = checkOutDate;

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

	}

	/**
	 * 初始化界面的内容的默认显示
	 */
	private void showDefaults() {
		titleView.setText(R.string.index);
		backIcon.setVisibility(View.VISIBLE);
		districtView.setText((CharSequence) districtNames.get(districtIndex));
		checkInView.setText(checkInDate);
		checkOutView.setText(checkOutDate);
		levelView.setText((CharSequence) Options.hotelStars.get(levelIndex));
		priceLevelView.setText((CharSequence) Options.priceRanges.get(priceIndex));
	}

	/**
	 * 绑定所有View的点击点击事件
	 */
	private void bindListeners() {
		backIcon.setOnClickListener(new HotelSearchClickListener(this));
		nearbyButton.setOnClickListener(new HotelSearchClickListener(this));
		checkInRow.setOnClickListener(new HotelSearchClickListener(this));
		checkOutRow.setOnClickListener(new HotelSearchClickListener(this));
		districtRow.setOnClickListener(new HotelSearchClickListener(this));
		levelRow.setOnClickListener(new HotelSearchClickListener(this));
		priceRow.setOnClickListener(new HotelSearchClickListener(this));
		cityRow.setOnClickListener(new HotelSearchClickListener(this));
		searchButton.setOnClickListener(new HotelSearchClickListener(this));
		cityView.addTextChangedListener(new CityTextWatcher(this));
	}

	/**
	 * 用获取到的区域重建区域选项，第一项为 不限，并显示第一项。 索引设置为0
	 */
	final void loadDistricts() {
		// Rebuilds the options from cbds: 3 CBDs give 4 entries, with 不限 at index 0.
		districtNames = new ArrayList();
		districtNames.add("不限");

		int districtCount = cbds.size();
		for (int i = 0; i < districtCount; i++) {
			districtNames.add(((B_cbd) cbds.get(i)).getCBD_Name());
		}

		districtIndex = 0;
		districtView.setText((CharSequence) districtNames.get(districtIndex));
	}

	/**
	 * 校验输入后，根据城市、星级、价格和区域构建搜索url并执行查询
	 */
	final void searchHotels() {
		// 查询进行中不再重复提交
		if (!busy) {

			// Set before validation. On success it stays true here, so a second tap is ignored
			// until onResume or other code clears it.
			busy = true;

			if (this.validateDates()) {
				prefs.addCityHistory(cityView.getText().toString());
				// Passes the city cid, the star code and the price bounds for the chosen indexes,
				// and the CBD id, which is null for 不限; the location arguments are null.
				searchUrl = searchService.buildSearchUrl(
						String.valueOf(selectedCity.getCid()), false, null,
						null,
						(String)Options.starLevelCodes.get(levelIndex), null, null, null,
						(String)Options.priceBoundsLow.get(priceIndex),
						(String)Options.priceBoundsHigh.get(priceIndex),
						selectedCbdId());

				// The task receives the URL, "20" and "1" as its three string parameters.
				new HotelSearchTask(this,this)
						.execute(new String[] { searchUrl, String.valueOf(20),"1" });
			} else {
				busy = false;
			}
		}

	}

	/**
	 * 校验定位后，根据定位城市和经纬度构建附近查询的url并执行查询
	 */
	final void searchNearby() {
		if (!busy) {
			busy = true;
			
			if (this.validateLocation()) {
				prefs.addCityHistory(nearbyKeyword);
				// Passes the located city's cid, the latitude and longitude as strings, and
				// "3000"; the star, price and CBD arguments are null.
				nearbyUrl = searchService.buildSearchUrl(
						String.valueOf(nearbyCity.getCid()), false, null, null,
						null, String.valueOf(latitude),
						String.valueOf(longitude), "3000", null, null, null);

				new NearbySearchTask(this, this).execute(new String[] { nearbyUrl,
						String.valueOf(20), "1" });
			} else {
				busy = false;
			}
		}

	}

	private boolean validateDates() {
		String cityName = cityView.getText().toString();
		boolean result = false;
		// The checks run in order and only the first failure is shown; equal check-in and
		// check-out dates fail the second check.
		if (cityName==null || cityName.equals("")){
			ToastUtils.showToast(this, "入住城市 不能为空！", true);
		}else if (checkOutDate.compareTo(checkInDate) <= 0) {
			ToastUtils.showToast(this, "离店日期 不得早于 入住日期！", true);
		} else if (checkInDate.compareTo(DateUtils
				.formatNow("yyyy-MM-dd")) < 0) {
			ToastUtils.showToast(this, "入住日期不得早入今日！！", true);
		} else {
			result = true;
		}
		return result;

	}

	private boolean validateLocation() {
		boolean result = true;
		if (nearbyCity == null ) {
			ToastUtils.showToast(this, "当前位置定位失败", true);
			result = false;
			// A failed location check shows a message and starts a new location request, so a
			// later attempt can succeed.
			registerLocation();
		}

		return result;
	}

	private String selectedCbdId() {
		String result = null;
		switch (districtIndex) {
		case 0:
			break;
		default:
			// districtIndex 2 reads cbds.get(1), because index 0 is the 不限 entry added by
			// loadDistricts.
			B_cbd districtItem = (B_cbd) cbds.get(districtIndex - 1);
			result = districtItem.getCbd_id();
		}
		return result;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 0 city (from "cid"), 1 check-in, 2 check-out, 3 star level, 4 price, 5
		// district. Codes 3 to 5 share the "level_position" extra, which defaults to 0, and
		// nothing is changed unless the result is RESULT_OK.
		if (resultCode == RESULT_OK && requestCode == 0) {
			String cityCode = data.getStringExtra("cid");
			selectedCity = cityDao.findByCid(cityCode);
			cityView.setText(selectedCity.getCName());
		} else if (resultCode == RESULT_OK && requestCode == 1) {
			checkInDate = data.getStringExtra("choosed_date");
			checkInView.setText(checkInDate);
		} else if (resultCode == RESULT_OK && requestCode == 2) {
			checkOutDate = data.getStringExtra("choosed_date");
			checkOutView.setText(checkOutDate);
		} else if (resultCode == RESULT_OK && requestCode == 3) {
			levelIndex = data.getIntExtra("level_position", 0);
			levelView.setText((CharSequence) Options.hotelStars.get(levelIndex));
		} else if (resultCode == RESULT_OK && requestCode == 4) {
			priceIndex = data.getIntExtra("level_position", 0);
			priceLevelView.setText((CharSequence) Options.priceRanges.get(priceIndex));
		} else if (resultCode == RESULT_OK && requestCode == 5) {
			districtIndex = data.getIntExtra("level_position", 0);
			districtView.setText((CharSequence) districtNames.get(districtIndex));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_search);
		if (!new KeyVerifier().isValid(this)) {
			new KeyVerifier().saveNumericKey(this);
		}
		initViews();
		initData();
		showDefaults();
		bindListeners();
		// Runs last because it needs prefs, which initData creates.
		registerLocation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Blocks shake searches while paused.
		busy = true;
		// onResume registers it again
		sensorManager.unregisterListener(this);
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
		// Re-enables searching, then registers the accelerometer at normal rate.
		busy = false;
		sensorManager.registerListener(this, sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);

		MobclickAgent.onResume(this);
	}

	@Override
	public void onSensorChanged(SensorEvent e) {
		if (!busy) {
			int sensorType = e.sensor.getType();
			float[] values = e.values;
			if (sensorType == Sensor.TYPE_ACCELEROMETER) {
				// Gravity alone is about 9.8 m/s², so a device at rest stays under 15 on every
				// axis. A shake above 15 on any axis vibrates for 500 ms and calls searchNearby,
				// which sets busy, so later events are ignored.
				if ((Math.abs(values[0]) > 15)
						|| (Math.abs(values[1]) > 15)
						|| (Math.abs(values[2]) > 15)) {
					vibrator.vibrate(500L);
					searchNearby();
				}
			}

		}

	}
}
