/*
 * Shows one or more hotels on a Baidu map, with the user's stored position as a location overlay.
 * onCreate initialises the map manager and MKSearch, binds views, reads coordinates from
 * preferences and the hotel list from the intent, and picks the middle hotel as the map centre. It
 * then draws the overlays and registers click, map-status and map-touch listeners. refreshOverlays
 * rebuilds everything from hotels, zoomLevel, pressedPoint and pressedAddress, so callers change
 * those fields and call it again. Marker pictures are layout views rendered to bitmaps.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.dao.CityDao;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.query.HotelSearchService;
import com.torvirex.hotel.validate.ViewBitmapper;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.view.HotelOverlay;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HotelAddressMap extends Activity {
	ImageView backButton;
	ImageView locateButton;
	private TextView titleView;
	private TextView addressView;
	private MapView mapView = null;// MapView 是地图主控件
	private BMapManager mapManager = null;
	private MapController mapController;
	MKSearch search;
	/**
	 * zoomLevel starts equal to maxZoom, so the first addHotelMarkers pass draws markers with
	 * names.
	 */
	float zoomLevel = 15f;
	float minZoom = 14f;
	float maxZoom = 15f;
	/**
	 * This is computed once, at construction, from the starting values (15 <= 14, so false); it
	 * does not follow later changes to zoomLevel.
	 */
	boolean atMinZoom = zoomLevel <= minZoom;
	private double userLatitude;// 纬度
	private double userLongitude;// 经度
	// 用户当前位置信息
	private String userAddress;
	PrefsHelper settings;
	// 服务
	CityDao cityDao;
	HotelSearchService searchService;
	// 数据
	ArrayList hotels;
	GeoPoint pressedPoint;
	String pressedAddress;
	String searchUrl;
	GeoPoint centerPoint;

	/**
	 * Double.toString keeps the short decimal form, so roundDouble(2.345, 2) gives 2.35. The exact
	 * binary value of 2.345 lies slightly below it and would round to 2.34. Dividing by one only
	 * applies the scale with HALF_UP, and a negative scale throws.
	 */
	public static double roundDouble(double d, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b = new BigDecimal(Double.toString(d));
		BigDecimal one = new BigDecimal("1");
		return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	private void bindViews() {
		backButton = (ImageView) this.findViewById(R.id.back_button);
		locateButton = (ImageView) this.findViewById(R.id.locate_button);
		mapView = (MapView) this.findViewById(R.id.bmapsView);
		mapView.setClickable(true);
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		mapController.setZoom(zoomLevel);

		titleView = (TextView) this.findViewById(R.id.hotel_title);
		addressView = (TextView) this.findViewById(R.id.hotel_address);
		locateButton.setImageResource(R.drawable.map_locate);
	}

	private void loadParams() {
		searchService = new HotelSearchService();
		cityDao = new CityDao(this);
		settings = new PrefsHelper(this);
		String latitudeText = settings.getString("my_baidu_lat");
		String longitudeText = settings.getString("my_baidu_lng");
		// An empty stored coordinate becomes "0.0" so that parseDouble receives a number.
		if (latitudeText.equals("")) {
			latitudeText = "0.0";
		}
		if (longitudeText.equals("")) {
			longitudeText = "0.0";
		}
		userLatitude = Double.parseDouble(latitudeText);
		userLongitude = Double.parseDouble(longitudeText);
		userAddress = settings.getString("my_location_address");
		searchUrl = settings.getString("url_search");

		hotels = (ArrayList) this.getIntent().getSerializableExtra("h_hotels");
		this.computeCenter();
	}

	/**
	 * Both branches equal the integer size/2: 4 hotels give index 2, and 5 give index 2, the
	 * middle. The list must hold at least one hotel, or get throws. Degrees are scaled by 1E6 and
	 * truncated to int, so 39.915 becomes 39915000.
	 */
	private void computeCenter() {
		int i = hotels.size();
		int index = 0;
		if (i % 2 == 0) {
			index = i / 2;
		} else {
			index = (i - 1) / 2;
		}

		centerPoint = new GeoPoint((int) (((H_hotel) hotels.get(index)).getBaidu_lat() * 1E6), (int) (((H_hotel) hotels.get(index)).getBaidu_lng() * 1E6));
	}

	private void showTitle() {
		backButton.setVisibility(View.VISIBLE);
		// A single hotel shows its own name and address; a list shows a fixed title with the
		// user's stored address.
		if (hotels.size() == 1) {
			titleView.setText(((H_hotel) hotels.get(0)).getHotelName());
			addressView.setText(((H_hotel) hotels.get(0)).getAddress());
		} else {
			titleView.setText("酒店地图");
			addressView.setText("当前：" + userAddress);
		}
	}

	final void refreshOverlays() {
		// Clearing first stops repeated calls from stacking duplicate overlays.
		mapView.getOverlays().clear();
		// 添加定位图层
		addLocationOverlay();
		// 添加多个酒店Marker
		addHotelMarkers();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new HotelMapClickListener(this));
		locateButton.setOnClickListener(new HotelMapClickListener(this));
		mapView.regMapStatusChangeListener(new MapStatusChangeListener(this));
		mapView.regMapTouchListner(new MapTouchListener(this));
	}

	private void addLocationOverlay() {
		// 定位图层初始化
		MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView); // 准备要添加的Layer
		LocationData locationData = new LocationData();// 创建显示的定位数据
		locationData.latitude = userLatitude;
		locationData.longitude = userLongitude;
		// 设置定位图标方向
		locationData.direction = 2.0f;
		myLocationOverlay.setData(locationData);
		mapView.getOverlays().add(myLocationOverlay);
		mapView.refresh(); // 执行刷新生效
	}

	private void addHotelMarkers() {
		// 图钉
		Drawable marker = getResources().getDrawable(R.drawable.marker);

		// 创建HotelOverlay,显示酒店图层
		HotelOverlay itemizedOverlay = new HotelOverlay(this, marker, mapView, hotels);
		// 图层上的点
		GeoPoint point;
		OverlayItem item;
		int hotelCount = hotels.size();
		for (int i = 0; i < hotelCount; i++) {
			point = new GeoPoint((int) (((H_hotel) hotels.get(i)).getBaidu_lat() * 1E6), (int) (((H_hotel) hotels.get(i)).getBaidu_lng() * 1E6));
			item = new OverlayItem(point, ((H_hotel) hotels.get(i)).getHotelName(), String.valueOf(((H_hotel) hotels.get(i)).getMin_jiage()));

			// 只有一家酒店或已放大到最大级别：自定义View，有酒店名称
			if (hotelCount == 1 || zoomLevel >= maxZoom) {
				// 自定义View
				LayoutInflater inflater = LayoutInflater.from(this);
				View markerView = inflater.inflate(R.layout.map_text_view, null);
				TextView hotelName = (TextView) markerView.findViewById(R.id.map_hotel_name);
				TextView price = (TextView) markerView.findViewById(R.id.map_hotel_price);
				// 设置View上的结果
				String hotelNameStr = ((H_hotel) hotels.get(i)).getLiansuo();
				// The chain name (liansuo) is used when it is not blank. Otherwise the hotel name
				// is shortened: spaces are removed, everything from the first full-width or ASCII
				// opening bracket is dropped, then everything up to and including the city name
				// and an optional 市 is dropped. Example: 北京市阳光酒店（东城店） in city 北京 becomes 阳光酒店.
				if (hotelNameStr == null || hotelNameStr.replace(" ", "").equals("")) {
					hotelNameStr = ((H_hotel) hotels.get(i)).getHotelName().replace(" ", "").replaceAll("(（.*)|(\\(.*)", "").replaceAll(".*" + ((H_hotel) hotels.get(i)).getCityname() + "(市)?", "");
				}
				hotelName.setText(hotelNameStr);
				price.setText(" ￥" + ((H_hotel) hotels.get(i)).getMin_jiage());
				// The inflated view is drawn to a bitmap, which becomes this item's marker
				// picture.
				Bitmap bm = ViewBitmapper.toBitmap(markerView);
				item.setMarker(new BitmapDrawable(bm));
			} else {
				// 自定义View
				LayoutInflater inflater = LayoutInflater.from(this);
				View markerView = inflater.inflate(R.layout.map_text_view, null);
				TextView hotelName = (TextView) markerView.findViewById(R.id.map_hotel_name);
				TextView price = (TextView) markerView.findViewById(R.id.map_hotel_price);
				// Below maxZoom with several hotels, only the bare price shows, with no currency
				// sign.
				hotelName.setVisibility(View.GONE);
				price.setText("" + ((H_hotel) hotels.get(i)).getMin_jiage());

				Bitmap bm = ViewBitmapper.toBitmap(markerView);
				item.setMarker(new BitmapDrawable(bm));
			}
			itemizedOverlay.addItem(item);
		}
		// The pin and the address text appear only once pressedPoint has been set.
		if (pressedPoint != null) {
			// 长按添加一个点的图钉logo
			OverlayItem pressedItem = new OverlayItem(pressedPoint, "长按位置", "长按位置");
			pressedItem.setMarker(this.getResources().getDrawable(R.drawable.marker_current));
			itemizedOverlay.addItem(pressedItem);
			// This replaces the address text that showTitle set.
			addressView.setText(pressedAddress);
		}
		// 定位位置
		mapController.setCenter(centerPoint);
		mapView.getOverlays().add(itemizedOverlay);
		mapView.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapManager = new BMapManager(getApplication());
		// The manager is initialised before MKSearch.init receives it.
		mapManager.init(this.getResources().getString(R.string.baidu_key), null);

		setContentView(R.layout.hotel_address_map);
		search = new MKSearch();
		search.init(mapManager, new MapSearchListener(this));
		this.bindViews();
		// loadParams must come before showTitle and refreshOverlays, which read hotels and
		// centerPoint.
		this.loadParams();
		this.showTitle();
		this.refreshOverlays();
		this.bindListeners();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HotelListMap");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HotelListMap");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// The map view is released before the manager, and both are released before
		// super.onDestroy.
		mapView.destroy();
		mapManager.destroy();
		super.onDestroy();
	}
}
