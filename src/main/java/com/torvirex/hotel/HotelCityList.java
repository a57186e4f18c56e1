/*
 * Lets the user pick a city. loadCities queries CityDao for the search text and lists the matches.
 * When the search box is blank, the list starts with a current-city row, the cities from the
 * stored search history and the hot cities in Options.cities, each labelled through setAbcd with
 * its section. Typing, the clear and back buttons, the letter index and list taps are handled by
 * separate listener classes that receive this activity. checkLocation clears the stored location
 * keys and starts a location request, but only when a network is available.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.options.Options;
import com.torvirex.hotel.dao.CityDao;
import com.torvirex.hotel.location.LocationReceiver;
import com.torvirex.hotel.model.m_base.B_city;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.CityListLettersView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelCityList extends Activity {
	ImageView backButton;
	private TextView titleView;
	EditText searchInput;
	ImageView clearButton;
	ListView cityList;
	private CityListLettersView letterIndex;
	LinearLayout locationBar;
	HashMap letterMap;
	String[] letters;
	// 普通城市列表：A-Z各个城市
	private ArrayList searchResults;
	// 当前城市、搜索历史、热门城市
	private B_city currentCity;
	private ArrayList historyCities;
	private ArrayList hotCities;
	// 展示的城市列表
	private ArrayList displayCities;
	private BaseAdapter adapter;
	// 服务
	CityDao cityDao;
	PrefsHelper settings;
	String locateFailedText = "定位失败，点击重新定位";

	/**
	 * Names not found in the database are dropped, so the result can be shorter than the input.
	 * Every city kept carries the given label.
	 */
	private ArrayList toCityList(ArrayList cityNames, String label) {
		ArrayList list = new ArrayList();
		int n = cityNames.size();
		B_city city;
		for (int i = 0; i < n; i++) {
			city = cityDao.findByName(((String) cityNames.get(i)));
			if (city != null) {
				city.setAbcd(label);
				list.add(city);
			}
		}
		return list;
	}

	private void bindViews() {
		backButton = (ImageView) this.findViewById(R.id.back_button);
		titleView = (TextView) this.findViewById(R.id.hotel_title);
		searchInput = (EditText) this.findViewById(R.id.card_input);
		clearButton = (ImageView) this.findViewById(R.id.clear_button);
		cityList = (ListView) this.findViewById(R.id.city_list);
		letterIndex = (CityListLettersView) this.findViewById(R.id.letters);
		locationBar = (LinearLayout) HotelCityList.this.findViewById(R.id.location_layout);
	}

	/**
	 * Each call runs a fresh query, resets letterMap to empty and reattaches the letter and item
	 * listeners.
	 */
	void loadCities(String keyword) {
		searchResults = cityDao.searchCities(keyword);
		letterIndex.setOnTouchingLetterChangedListener(new CityTabChangeListener(this));
		letterMap = new HashMap();
		this.showCityList(searchResults);
		cityList.setOnItemClickListener(new CityItemClickListener(this));
	}

	@SuppressWarnings("unchecked")
	private void showCityList(List sections) {
		if (sections != null) {
			displayCities = new ArrayList();
			String inputText = searchInput.getText().toString();
			// 搜索框内无内容
			if (inputText == null || inputText.replaceAll(" ", "").equals("")) {
				// 搜索历史、热门城市
				historyCities = toCityList(settings.getCityHistory(), "历史查询");
				hotCities = toCityList(Options.cities, "热门城市");
				currentCity = this.buildCurrentCity();
				if (currentCity != null) {
					displayCities.add(currentCity);
				}
				if (historyCities != null && historyCities.size() > 0) {
					displayCities.addAll(historyCities);
				}
				if (hotCities != null && hotCities.size() > 0) {
					displayCities.addAll(hotCities);
				}
			}
			// The list order is current city, history, hot cities, then matches.
			displayCities.addAll(searchResults);
			adapter = new CityListAdapter(this, this, displayCities);
			cityList.setAdapter(adapter);
		}
	}

	private void initStores() {
		settings = new PrefsHelper(this);
		cityDao = new CityDao(this);
	}

	private void showTitleAndBack() {
		titleView.setText(R.string.choose_city);
		backButton.setVisibility(View.VISIBLE);
	}

	private void bindListeners() {
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		clearButton.setOnClickListener(new CityListClickListener(this));
		backButton.setOnClickListener(new CityListClickListener(this));
	}

	/**
	 * Without a network nothing changes: the bar keeps its visibility and the stored location
	 * stays.
	 */
	final void checkLocation() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			locationBar.setVisibility(View.VISIBLE);
			this.requestLocation();
		}
	}

	private void requestLocation() {
		// The four keys are removed before the request. Until they are written again,
		// buildCurrentCity finds no city name and returns the placeholder row.
		settings.remove("my_baidu_lat");
		settings.remove("my_baidu_lng");
		settings.remove("my_location_address");
		settings.remove("my_city_name");
		LocationReceiver locator = new LocationReceiver(this);
		locator.requestLocation(new CityLocationListener(this));
	}

	/**
	 * There are three outcomes. No stored name gives an empty B_city labelled 当前城市 as a
	 * placeholder. A stored name found in the database gives that city with the label. A stored
	 * name not found gives null, so showCityList adds no current-city row.
	 */
	private B_city buildCurrentCity() {
		B_city city = null;
		String cityName = settings.getString("my_city_name");
		// 未获取到位置信息
		if (cityName == null || cityName.equals("")) {
			city = new B_city();
			city.setAbcd("当前城市");
		} else {
			city = cityDao.findByName(cityName);
			if (city != null) {
				city.setAbcd("当前城市");
			} else {
				city = null;
			}
		}
		return city;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_search_city);
		this.bindViews();
		// Stores must exist before loadCities queries cityDao and reads settings.
		this.initStores();
		this.showTitleAndBack();
		this.bindListeners();
		// The box's current text is passed in, so a blank box also lists the current, history and
		// hot cities.
		this.loadCities(searchInput.getText().toString());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume runs the three guard checks before Umeng's session resume.
		SignatureGuard signatureGuard = new SignatureGuard(this);
		signatureGuard.verifySignature();

		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();

		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();

		MobclickAgent.onResume(this);
	}
}
