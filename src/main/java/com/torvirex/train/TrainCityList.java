/*
 * Activity that lets the user pick a train station from a searchable list. onCreate binds the
 * views, creates the preferences helper and station DAO, then loads stations matching the current
 * search text. refreshAdapter rebuilds the list shown, putting a current-city entry, history
 * stations and hot cities ahead of the matches when the search box is blank. startLocating clears
 * the stored location preference keys and asks LocationReceiver for a new fix, and getCurrentCity
 * later reads the stored city name back from those preferences.
 */
package com.torvirex.train;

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
import com.torvirex.hotel.location.LocationReceiver;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.dao.StationNameDao;
import com.torvirex.train.model.StationName;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.CityListLettersView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainCityList extends Activity {
	
	private BaseAdapter cityAdapter;
	private ArrayList matchedCities;
	private ArrayList historyCities;
	private ArrayList hotCities;
	private ArrayList displayList;
	EditText searchInput;
	ImageView clearIcon;
	ListView cityListView;
	HashMap cityMap;
	StationNameDao cityRepository;
	PrefsHelper prefs;
	String statusText = "定位失败，点击重新定位";
	LinearLayout locationLayout;
	String[] letterArray;
	private TextView titleView;
	private CityListLettersView letterIndexView;

	/**
	 * Turns station names into StationName rows tagged with a section label. Names the DAO cannot
	 * resolve are skipped, so three names with one unknown give two rows.
	 */
	private ArrayList buildCityList(ArrayList list,
			String label) {
		ArrayList result = new ArrayList();
		int size = list.size();
		for(int index = 0; index < size; ++index){
            StationName station = this.cityRepository.findStation((String)list.get(index));
			if (station != null) {
				station.setAbcd(label);
				result.add(station);
			}
		}
		return result;
	}

	private void bindViews() {
		this.titleView = (TextView) findViewById(R.id.topbar_title);
		this.searchInput = (EditText) findViewById(R.id.search_input);
		this.clearIcon = (ImageView) findViewById(R.id.iv_clear);
		this.cityListView = (ListView) findViewById(R.id.city_list_view);
		this.letterIndexView = (CityListLettersView) findViewById(R.id.city_letters);
		this.locationLayout = (LinearLayout) findViewById(R.id.city_location_layout);
	}

	/**
	 * Needs bindViews and initHelpers to have run first, since it uses cityRepository and
	 * letterIndexView. The letter listener and item-click listener are attached again on every
	 * call.
	 */
	void loadCities(String name) {
		this.matchedCities = cityRepository
				.searchStations(name);
		this.letterIndexView.setOnTouchingLetterChangedListener(new IndexLetterListener(this));
		this.cityMap = new HashMap();
		refreshAdapter(this.matchedCities);
		this.cityListView
				.setOnItemClickListener(new StationItemClickListener(this));
	}

	/**
	 * The list argument is only checked for null. The rows added after the optional header
	 * sections always come from the matchedCities field.
	 */
	private void refreshAdapter(List list) {
		if (list != null) {
			this.displayList = new ArrayList();
			// Spaces are stripped before the emptiness test, so a search of only spaces still
			// shows the current, history and hot sections.
			String keyword = this.searchInput.getText().toString();
			// With no search keyword, show current, history and hot cities first
			if (keyword == null
					|| keyword.replaceAll(" ", "")
							.equals("")) {
				this.historyCities = buildCityList(prefs
						.getStationHistory(), "历史查询");
				this.hotCities = buildCityList(Options.cities,
						"热门城市");
				this.currentCity = getCurrentCity();
				// getCurrentCity returns null when a stored city name has no matching station, so
				// that section is then left out.
				if(this.currentCity!=null){
					this.displayList.add(this.currentCity);
				}
				if (this.historyCities != null && this.historyCities.size() > 0) {
					this.displayList.addAll(this.historyCities);
				}
				if (this.hotCities != null && this.hotCities.size() > 0) {
				     this.displayList.addAll(this.hotCities);
				}
			}
			this.displayList.addAll(this.matchedCities);
			this.cityAdapter = new CityListAdapter(this,
					this, this.displayList);
			this.cityListView.setAdapter(this.cityAdapter);
		}
	}

	private void initHelpers() {
        this.prefs = new PrefsHelper(this);
        this.cityRepository = new StationNameDao(this);
	}
	
	private void showTitle(){
		titleView.setText(R.string.goto_train_city_list);
	}
	
	private void bindListeners(){
		this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
		this.clearIcon.setOnClickListener(new ClearInputClickListener(this));
	}
	
	 	
	/**
	 * Without network access nothing happens: the location layout keeps its visibility and no
	 * request is made.
	 */
	final void startLocating() {
		if(NetworkUtils.isNetworkAvailable(this)){
			this.locationLayout.setVisibility(View.VISIBLE);  
			requestLocation();
		}
	}
	
	private void requestLocation(){
	    // All four location keys are removed before the new request, so getCurrentCity falls back
	    // to its placeholder until they are stored again.
	    this.prefs.remove("my_baidu_lat");
	    this.prefs.remove("my_baidu_lng");
	    this.prefs.remove("my_location_address");
	    this.prefs.remove("my_city_name");
		LocationReceiver locationReceiver = new LocationReceiver(this);
		locationReceiver.requestLocation(new TrainCityLocationListener(this));
	}
	private StationName currentCity;
	/**
	 * An empty or missing stored name gives a placeholder row that has only its section label set.
	 * A non-empty name that is not found gives null.
	 */
	private StationName getCurrentCity(){
		StationName currentCity = null;
		String cityName = this.prefs.getString("my_city_name");
		if(cityName==null || cityName.equals("")){
			// No known city yet: placeholder entry for the "current city" section
			currentCity = new StationName(); 
			currentCity.setAbcd("当前城市");
		}else{
		   currentCity = this.cityRepository
				.findStation(cityName);
		   if(currentCity!=null){
			   currentCity.setAbcd("当前城市");
		   }
		}
		return currentCity;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_list_layout);
		// When the stored key is not valid, a fresh one is saved before any views are set up.
		if(!(new KeyVerifier().isValid(this))){
			new KeyVerifier().saveNumericKey(this);
		}
		this.bindViews();
		this.initHelpers();
		this.showTitle();
		this.bindListeners();
		// The first load uses the current search text, which is normally empty, so the header
		// sections are built on start.
		this.loadCities(this.searchInput.getText().toString());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		// These three checks run on every resume, before the analytics session resumes.
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}

}
