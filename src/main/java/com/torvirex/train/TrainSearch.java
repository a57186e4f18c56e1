/*
 * Search screen for remaining train tickets: it collects start and end station, date, train type,
 * ticket type and time slot, restores the last searched stations from prefs, and takes the user's
 * picks back through onActivityResult request codes 1 to 6. Each view wired in bindClickListeners
 * gets its own TrainSearchClickListener, which calls back into the package-private methods here.
 * queryTickets stores the search as cookies in the shared HttpSession, posts the init form, then
 * fetches the query URL and falls back to queryT when the answer is short, returning 1, 3 or 4 and
 * leaving queryResponse and queryUrl set. onResume runs three guard checks on every return to the
 * front.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.torvirex.options.Options;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.portal.WebPage;
import com.torvirex.train.dao.StationManager;
import com.torvirex.train.download.ApkDownloadService;
import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.train.util.StationCodes;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * 余票查询界面：首页
 */
public class TrainSearch extends Activity {

	// UI components
	TextView queryLabel, proxyBookingLabel;
	/**
	 * Created empty in initData and sent whole to TrainList, which also receives its size as
	 * paraTrainNumber.
	 */
	ArrayList tickets;
	/**
	 * Reset to "" at the start of each query; holds the last response body, or stays "" on timeout
	 * or no network.
	 */
	String queryResponse;

	/**
	 * Kept after queryTickets so openTrainList passes on the URL actually used, query or the
	 * queryT fallback.
	 */
	private String queryUrl;
	private TextView logoutLabel;
	private HttpSession httpSession;

	StationManager stationManager;

	PrefsHelper prefs;

	// Title bar
	private TextView titleText; // title bar title
	ImageView backIcon; // title bar back icon
	RelativeLayout startStationRow, endStationRow, dateRow, trainTypeRow,
			ticketTypeRow, timeSlotRow;
	private RelativeLayout ticketOptionsRow; // ticket options row

	// Ticket options
	private TextView startStation, endStation, travelDate, trainTypeText,
			ticketTypeText, timeSlotText, loggedInLabel, loginLabel; // 车次类型，票种，出发时段

	TextView ordersLabel;

	/**
	 * Prefs keys for the last stations; they are written only after validateSearchInput passes.
	 */
	private String startStationKey = "Saved_Start_Station",
			endStationKey = "Saved_Arrive_Station"; // 上次查询的起点和终点
	/**
	 * Indexes into Options.trainTypes, ticketTypes and timeSlots; start at 0 and change only
	 * through request codes 4, 5 and 6.
	 */
	int trainTypeIndex = 0;
	private int ticketTypeIndex = 0;
	int timeSlotIndex = 0;

	/**
	 * 对应XML布局文件中定义的各个组件：
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.title_text); // 标题栏中的标题
		ordersLabel = (TextView) findViewById(R.id.orders_label);
		backIcon = (ImageView) findViewById(R.id.back_icon); // 标题栏中的左侧返回小图标
		loggedInLabel = (TextView) findViewById(R.id.logggedin_label);
		loginLabel = (TextView) findViewById(R.id.login_label);
		logoutLabel = (TextView) findViewById(R.id.loginout_label);

		startStationRow = (RelativeLayout) findViewById(R.id.source_station_row); // 出发站的容器行
		endStationRow = (RelativeLayout) findViewById(R.id.destination_station_row); // 终点站的容器行
		dateRow = (RelativeLayout) findViewById(R.id.date_row); // 出发日期的容器行
		// These three rows are bound to ids named differently from their fields: trainTypeRow to
		// seat_type_row, ticketTypeRow to train_type_row, timeSlotRow to passenger_type_row; the
		// text views below follow the same pairing.
		trainTypeRow = (RelativeLayout) findViewById(R.id.seat_type_row); // 车次类型的容器行
		ticketTypeRow = (RelativeLayout) findViewById(R.id.train_type_row); // 票种的容器行
		timeSlotRow = (RelativeLayout) findViewById(R.id.passenger_type_row); // 出发时段的容器行

		startStation = (TextView) findViewById(R.id.source_station); // 出发站文本框
		endStation = (TextView) findViewById(R.id.destination_station); // 终点站文本框
		travelDate = (TextView) findViewById(R.id.date_select); // 出发日期文本框
		trainTypeText = (TextView) findViewById(R.id.seat_type_select); // 车次类型文本框
		ticketTypeText = (TextView) findViewById(R.id.train_type_select); // 票种文本框
		timeSlotText = (TextView) findViewById(R.id.passenger_type_select); // 出发时段文本框

		queryLabel = (TextView) findViewById(R.id.txt_blue_tip); // 查询按钮
		proxyBookingLabel = (TextView) findViewById(R.id.txt_title_tip); // 代购车票按钮
		ticketOptionsRow = (RelativeLayout) findViewById(R.id.ticket_options); // 车票查询选项的容器行
	}

	/**
	 * 初始化数据：车站信息、查询车次信息、保存车次信息的容器
	 */
	private void initData() {
		// stationManager must exist before queryTickets runs, because station names are turned into
		// codes through it.
		stationManager = new StationManager(this);

		prefs = new PrefsHelper(this);

		tickets = new ArrayList();

		// 第一次触发本软件，则读取车站列表返回的字符串，初始化到本地存储：
		if (stationManager.hasConfig() == false) {
			// The station list is loaded only when stationManager reports no saved config; the
			// task gets three null parameters.
			new InitDataTask(this, this).execute(new String[] { null, null,
					null });
		}

	}

	/**
	 * 初始化界面：标题、日期、查询选项及上次查询的车站
	 */
	private void restoreSavedState() {
		titleText.setText("余票查询");
		ordersLabel.setVisibility(View.VISIBLE);
		ordersLabel.setText("订单");
		// The date starts as today on every creation; unlike the stations it is not restored.
		travelDate.setText(DateUtils
				.formatNow("yyyy-MM-dd"));
		trainTypeText.setText((CharSequence) Options.trainTypes.get(trainTypeIndex));
		ticketTypeText.setText((CharSequence) Options.ticketTypes.get(ticketTypeIndex));
		timeSlotText.setText((CharSequence) Options.timeSlots.get(timeSlotIndex));

		String startStationValue = prefs.getString(startStationKey);
		String endStationValue = prefs.getString(endStationKey);
		// A missing or empty saved value leaves the text from the layout in place.
		if (startStationValue != null && !startStationValue.equals("")) {
			startStation.setText(startStationValue);
		}
		if (endStationValue != null && !endStationValue.equals("")) {
			endStation.setText(endStationValue);
		}
	}

	/**
	 * 设置各个组件的监听操作
	 */
	private void bindClickListeners() {
		loggedInLabel.setOnClickListener(new TrainSearchClickListener(this));
		loginLabel.setOnClickListener(new TrainSearchClickListener(this));
		logoutLabel.setOnClickListener(new TrainSearchClickListener(this));
		ordersLabel.setOnClickListener(new TrainSearchClickListener(this));

		backIcon.setOnClickListener(new TrainSearchClickListener(this));

		startStationRow.setOnClickListener(new TrainSearchClickListener(this)); // 出发站输入对话框

		endStationRow.setOnClickListener(new TrainSearchClickListener(this));// 终点站输入对话框
		dateRow.setOnClickListener(new TrainSearchClickListener(this)); // 出发日期选择日期页面
		trainTypeRow.setOnClickListener(new TrainSearchClickListener(this)); // 车次类型页面
		ticketTypeRow.setOnClickListener(new TrainSearchClickListener(this)); // 票种页面
		timeSlotRow.setOnClickListener(new TrainSearchClickListener(this)); // 出发时段页面

		queryLabel.setOnClickListener(new TrainSearchClickListener(this));
		proxyBookingLabel.setOnClickListener(new TrainSearchClickListener(this));
		ticketOptionsRow.setOnClickListener(new TrainSearchClickListener(this)); // 查询按钮
		// This view is looked up here instead of being kept in a field.
		findViewById(R.id.download_apk_layout).setOnClickListener(new TrainSearchClickListener(this)); // 买彩票送火车票
	}

	/**
	 * 检查确认输入的查询车票检查页面的数据合法性
	 */
	final boolean validateSearchInput() {
		// 网络连接为空的判断
		if (!NetworkUtils.isNetworkAvailable(TrainSearch.this)) {
			// Network is checked first, so the station and date checks run only when a connection
			// exists.
			ToastUtils.showToast(TrainSearch.this, "网络连接失败", true);
			return false;
		}

		// 检查出发站的参数：不能为空
		String sourceStation = startStation.getText().toString();
		// An empty start station stops the check before the end station is looked at.
		if (sourceStation == null || sourceStation.toString().equals("")) {
			ToastUtils.showToast(TrainSearch.this, "出发站为空", true);
			return false;
		}

		// 检查终点站的参数：不能为空
		String destinationStation = endStation.getText().toString();
		if (destinationStation == null
				|| destinationStation.toString().equals("")) {
			ToastUtils.showToast(TrainSearch.this, "终点站为空", true);
			return false;
		}

		// 出发日期不能早于今天
		if (DateUtils.formatNow("yyyy-MM-dd").compareTo(
				travelDate.getText().toString()) > 0) {
			ToastUtils.showToast(this, "出发时间早于今日", true);
			return false;
		}

		// Stations are saved only when every check has passed, so the next launch restores the
		// last valid search.
		prefs.putString(startStationKey, sourceStation);
		prefs.putString(endStationKey, destinationStation);

		return true;
	}

	/**
	 * 退出当前账号
	 */
	final void logout() {
		// The isLogin flag decides whether a logout request is sent at all.
		if (prefs.getBoolean("isLogin", false)) {
			// 发送退出请求
			httpSession = HttpSession.getInstance(this);
			// The request runs on the calling thread; status 1 is treated as a timeout and keeps
			// the local login state.
			int status = httpSession
					.get("https://kyfw.12306.cn/otn/login/loginOut");
			if (status == 1) {
				ToastUtils.showToast(this, "网络连接超时", true);
			} else {
				// 注销本地保存的账号数据
				prefs.remove("isLogin");

				// reset 界面
				loggedInLabel.setVisibility(View.GONE);
				loginLabel.setVisibility(View.VISIBLE);
				logoutLabel.setVisibility(View.GONE);
				ToastUtils.showToast(this, "用户已退出", true);
			}
		} else {
			ToastUtils.showToast(this, "当前为未登录状态", true);
		}
	}

	/**
	 * 跳转代购页面
	 */
	final void openProxyBookingPage() {
		String startS = startStation.getText().toString();
		String endS = endStation.getText().toString();
		String date = travelDate.getText().toString();
		// Station names and date are placed into the query string as they are, without URL
		// encoding.
		startActivity(new Intent(TrainSearch.this, WebPage.class)
				.putExtra(
						"url",
						"http://m.tieyou.com/daigou?from=" + startS + "&to="
								+ endS + "&date=" + date
								+ "&utm_source=baidev"));
	}

	/**
	 * 车次查询远程调用
	 */
	final int queryTickets() {
		// The shared session is used so the cookies added below travel with the post and get made
		// through it.
		httpSession = HttpSession.getInstance(this);

		String sourceStationName = startStation.getText().toString();
		String destinationStationName = endStation.getText().toString();
		String sourceStationCode = stationManager
				.getStationCode(sourceStationName);
		String destinationStationCode = stationManager
				.getStationCode(destinationStationName);
		String leaveDate = travelDate.getText().toString();
		// backDate is always today's date; it is used for the _jc_save_toDate cookie and
		// back_train_date.
		String backDate = DateUtils.formatDate(new Date(),
				"yyyy-MM-dd");

		// Each cookie value is the StationCodes.escapeName result and the station code, joined by an
		// encoded comma (%2C).
		String sourceStationInfo = StationCodes
				.escapeName(sourceStationName)
				+ "%2C"
				+ sourceStationCode;
		String destinationStationInfo = StationCodes
				.escapeName(destinationStationName)
				+ "%2C"
				+ destinationStationCode;

		// persist these data into cookie
		BasicCookieStore cookieStore = (BasicCookieStore) ((AbstractHttpClient) httpSession
				.getHttpClient()).getCookieStore();
		BasicClientCookie sourceStationCookie = new BasicClientCookie(
				"_jc_save_fromStation", sourceStationInfo);
		sourceStationCookie.setVersion(0);
		// Each cookie gets version 0 and the kyfw.12306.cn domain so the store sends it to that
		// host.
		sourceStationCookie.setDomain("kyfw.12306.cn");
		cookieStore.addCookie(sourceStationCookie);
		BasicClientCookie destinationStationCookie = new BasicClientCookie(
				"_jc_save_toStation", destinationStationInfo);
		destinationStationCookie.setVersion(0);
		destinationStationCookie.setDomain("kyfw.12306.cn");
		cookieStore.addCookie(destinationStationCookie);

		BasicClientCookie leaveDateCookie = new BasicClientCookie(
				"_jc_save_fromDate", leaveDate);
		leaveDateCookie.setVersion(0);
		leaveDateCookie.setDomain("kyfw.12306.cn");
		cookieStore.addCookie(leaveDateCookie);
		BasicClientCookie backDateCookie = new BasicClientCookie(
				"_jc_save_toDate", backDate);
		backDateCookie.setVersion(0);
		backDateCookie.setDomain("kyfw.12306.cn");
		cookieStore.addCookie(backDateCookie);
		// The "dc" value here matches the flag field in the form below.
		BasicClientCookie tripTypeCookie = new BasicClientCookie(
				"_jc_save_wfdc_flag", "dc");
		tripTypeCookie.setVersion(0);
		tripTypeCookie.setDomain("kyfw.12306.cn");
		cookieStore.addCookie(tripTypeCookie);

		// This form, posted to the init page, mirrors the cookie values; back_train_date is always
		// today. purpose_code is looked up with ticketTypeIndex, so passengerTypeCodes must be at
		// least as long as the list picked with request code 5.
		HashMap paramsMap = new HashMap();
		paramsMap.put("_json_att", "");
		paramsMap.put("back_train_date", backDate);
		paramsMap.put("flag", "dc");
		paramsMap.put("leftTicketDTO.from_station", sourceStationCode);
		paramsMap.put("leftTicketDTO.from_station_name", sourceStationName);
		paramsMap.put("leftTicketDTO.to_station", destinationStationCode);
		paramsMap.put("leftTicketDTO.to_station_name", destinationStationName);
		paramsMap.put("leftTicketDTO.train_date", leaveDate);
		paramsMap.put("pre_step_flag", "index");
		paramsMap.put("purpose_code",
				(String) Options.passengerTypeCodes.get(ticketTypeIndex));

		queryResponse = "";

		// 第一次加载车次查询的URL
		queryUrl = "https://kyfw.12306.cn/otn/leftTicket/query?leftTicketDTO.train_date="
				+ leaveDate
				+ "&leftTicketDTO.from_station="
				+ sourceStationCode
				+ "&leftTicketDTO.to_station="
				+ destinationStationCode
				+ "&purpose_codes="
				+ Options.passengerTypeCodes.get(ticketTypeIndex);

		// Starts as 1 and is lowered to 4 or 3 only on a failure below.
		int queryCodeValue = 1;
		if (!NetworkUtils.isNetworkAvailable(this)) {
			queryCodeValue = 4; // 无网络连接
		} else {
			// traffic between HttpClient and server
			if (httpSession.post(
					"https://kyfw.12306.cn/otn/leftTicket/init", paramsMap) == 1) {
				queryCodeValue = 3; // 网络连接超时
			} else {
				if (httpSession.get(queryUrl) == 1) {
					queryCodeValue = 3; // 网络连接超时
				} else {
					queryResponse = httpSession.getResponse(); // 查询返回的车次信息

					// 查询数据异常，改用 queryT 接口重试
					if (queryResponse == null
							|| queryResponse.length() < 100) {
						queryUrl = "https://kyfw.12306.cn/otn/leftTicket/queryT?leftTicketDTO.train_date="
								+ leaveDate
								+ "&leftTicketDTO.from_station="
								+ sourceStationCode
								+ "&leftTicketDTO.to_station="
								+ destinationStationCode
								+ "&purpose_codes="
								+ Options.passengerTypeCodes.get(ticketTypeIndex);
						if (httpSession.get(queryUrl) == 1) {
							queryCodeValue = 3; // 网络连接超时
						} else {
							// The retry's body replaces the short one; if the retry times out the
							// result is 3 and the short body is kept.
							queryResponse = httpSession.getResponse(); // 重试后查询的数据
						}
					}
				}
			}
		}
		// Returns 1 for a fetched response, 3 for a timeout at any step, 4 for no network.
		return queryCodeValue;
	}

	final void openTrainList() {
		Intent intent = new Intent();
		intent.setClass(this, TrainList.class);
		intent.putExtra("query_url", queryUrl);
		// Sent as a Serializable extra, so every element of tickets must be serializable too.
		intent.putExtra("tickets", tickets);
		intent.putExtra("paraQueryDate", travelDate.getText()
				.toString());
		intent.putExtra("paraQueryStartStation", startStation
				.getText().toString());
		intent.putExtra("paraQueryEndStation",
				endStation.getText().toString());
		intent.putExtra("paraTrainNumber", String.valueOf(tickets.size()));
		startActivity(intent);
	}

	final void openOrders() {
		startActivity(new Intent(this, TrainOrders.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 1 date, 2 start station, 3 end station, 4 to 6 an option position that
		// defaults to 0 when the extra is missing.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			travelDate.setText(data.getStringExtra("choosed_date"));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
			startStation.setText(data.getStringExtra("station_name"));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
			endStation.setText(data.getStringExtra("station_name"));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 4) {
			int position = data.getIntExtra("level_position", 0);
			trainTypeIndex = position;
			trainTypeText.setText((CharSequence) Options.trainTypes.get(position));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 5) {
			int position = data.getIntExtra("level_position", 0);
			ticketTypeIndex = position;
			ticketTypeText.setText((CharSequence) Options.ticketTypes.get(position));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 6) {
			int position = data.getIntExtra("level_position", 0);
			timeSlotIndex = position;
			timeSlotText.setText((CharSequence) Options.timeSlots.get(position));
		} else if (requestCode == 1 && resultCode == 2) {
			ToastUtils.showToast(TrainSearch.this, "登录成功", true);
			loginLabel.setVisibility(View.GONE);
			loggedInLabel.setVisibility(View.VISIBLE);
			logoutLabel.setVisibility(View.VISIBLE);
		}
		// The superclass call runs for every result, including cancelled ones that change nothing
		// here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 自动升级服务：
		super.onCreate(savedInstanceState);
		// The update check runs on each creation and on any network type.
		UmengUpdateAgent.setUpdateOnlyWifi(false); // 非Wi-Fi网络下也提醒更新
		UmengUpdateAgent.update(TrainSearch.this);
		setContentView(R.layout.activity_main);

		// 密钥无效时重新保存
		KeyVerifier kv = new KeyVerifier();
		// A new key is saved only when the current one fails validation.
		if (kv.isValid(this) == false)
			kv.saveNumericKey(this);

		// Views must exist before restoreSavedState writes to them, and initData must run first
		// because it creates prefs.
		initViews();
		initData();
		restoreSavedState();
		bindClickListeners();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ending the process after destroy also ends everything held in memory, including the
		// shared HttpSession and its cookies.
		android.os.Process.killProcess(android.os.Process.myPid()); // 结束进程
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press of a key repeat opens the dialog; the button labelled cancel
		// uses CancelDialogListener and the one labelled confirm uses ExitDialogListener.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(" 温馨提示").setMessage("您确定要退出吗？").setPositiveButton("取消",
					new CancelDialogListener(this));
			builder.setNegativeButton("确定", new ExitDialogListener(this)).create();
			builder.show();
			return true;
		}
		// Other keys return false without calling the superclass, so they get no default handling
		// here.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics pause is paired with the onResume call below.
		MobclickAgent.onPause(this); // 友盟统计
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The three guard checks run on every resume, in this order, before analytics is resumed.
		SignatureGuard sg = new SignatureGuard(this);
		sg.verifySignature();

		KeyGuard kg = new KeyGuard(this);
		kg.verifyOrExit();

		AppKeyGuard appKeyLicense = new AppKeyGuard(this);
		appKeyLicense.verifyAppKey();

		MobclickAgent.onResume(this);

	}

	// 下载新的安装包
	public void downloadApk(String downloadUrl) {
		// A null or empty URL shows the failure message and starts nothing.
		if (downloadUrl == null || downloadUrl.equals("")) {
			Toast.makeText(this, R.string.download_fail, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		Intent it = new Intent(this, ApkDownloadService.class);
		Bundle b = new Bundle();
		// The file name is a fixed display string sent with the URL to the download service.
		b.putString("fileName", " 买彩票，送火车票！");
		b.putString("fileURL", downloadUrl);
		it.putExtras(b);
		this.startService(it);
	}

}
