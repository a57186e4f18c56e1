/*
 * Result list of trains. onCreate takes the query URL, ticket list, date and stations from the
 * intent, categorizeTickets labels each train by availability, and updateView refreshes the header
 * and adapter. refreshTickets, shiftDate, loadTimetable and checkOrderStatus each perform one step
 * and return a numeric code. They leave their data in response, timetableStops or errorMessage.
 * All three buttons share a TrainListClickListener built with 0.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.model.Contact;
import com.torvirex.train.model.TrainDetail;
import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 车次列表界面：查询结果、刷新、前一天、后一天
 */
public class TrainList extends Activity {

	boolean checkEnabled;
	int soldOutCount, availableCount, partlyAvailableCount, attemptCount;
	ArrayList tickets;
	// 0 有票, 1 部分有票, 2 无票: one per ticket
	ArrayList ticketStates = new ArrayList();
	PrefsHelper prefs;
	String response;
	String errorMessage;
	String queryDate;
	// 时刻表的各站
	ArrayList timetableStops;

	private String queryUrl, startStation, endStation;
	private TextView conditionText, countText, hintText;
	private ListView resultList;
	private TrainListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_list);
		Intent intent = getIntent();
		queryUrl = intent.getStringExtra("query_url");
		tickets = (ArrayList) intent.getSerializableExtra("tickets");
		queryDate = intent.getStringExtra("paraQueryDate");
		startStation = intent.getStringExtra("paraQueryStartStation");
		endStation = intent.getStringExtra("paraQueryEndStation");
		prefs = new PrefsHelper(this);

		conditionText = (TextView) findViewById(R.id.result_condation);
		countText = (TextView) findViewById(R.id.result_count);
		hintText = (TextView) findViewById(R.id.no_leftticket_hint);
		resultList = (ListView) findViewById(R.id.result_list);
		findViewById(R.id.queryBtn).setOnClickListener(new TrainListClickListener(this, 0));
		findViewById(R.id.dayEarlyBtn).setOnClickListener(new TrainListClickListener(this, 0));
		findViewById(R.id.dayBackBtn).setOnClickListener(new TrainListClickListener(this, 0));
		resultList.setOnItemClickListener(new TrainItemClickListener(this));
		adapter = new TrainListAdapter(this, this);
		// Runs before setAdapter so every train already has a state when the list is first shown.
		categorizeTickets();
		resultList.setAdapter(adapter);
		updateView();
	}

	/**
	 * 按余票给每个车次分类：有票(0)、部分席别有票(1)、全部无票(2)
	 */
	void categorizeTickets() {
		ticketStates = new ArrayList();
		soldOutCount = 0;
		availableCount = 0;
		partlyAvailableCount = 0;
		for (int i = 0; i < tickets.size(); i++) {
			TrainDetail t = (TrainDetail) tickets.get(i);
			// Ten seat columns are checked. "--" means the class is not offered; "无" and "*" mean
			// offered with none left; any other value counts as left.
			String[] seats = { t.getBusinessSeat(), t.getSpecialSeat(), t.getFirstClassSeat(), t.getSecondClassSeat(),
					t.getDeluxeSoftSleeper(), t.getSoftSleeper(), t.getHardSleeper(), t.getSoftSeat(),
					t.getHardSeat(), t.getNoSeat() };
			int offered = 0, left = 0;
			for (String seat : seats) {
				if (!seat.equals("--")) {
					offered++;
					if (!seat.equals("无") && !seat.equals("*")) {
						left++;
					}
				}
			}
			// Example: 二等座 "有", 硬座 "无", 无座 "*" and the rest "--" give offered 3 and left 1, so
			// state 1. A train with every column "--" has left 0 and counts as sold out. Partly
			// available trains also count in availableCount, so availableCount plus soldOutCount
			// equals the list size.
			if (left == 0) {
				soldOutCount++;
				ticketStates.add(Integer.valueOf(2));
			} else if (left < offered) {
				partlyAvailableCount++;
				availableCount++;
				ticketStates.add(Integer.valueOf(1));
			} else {
				availableCount++;
				ticketStates.add(Integer.valueOf(0));
			}
		}
	}

	void updateView() {
		// States are recomputed only when their count disagrees with the ticket count.
		if (ticketStates.size() != tickets.size()) {
			categorizeTickets();
		}
		conditionText.setText(startStation + "-" + endStation + " " + queryDate);
		countText.setText("共" + tickets.size() + "趟");
		hintText.setVisibility(tickets.size() == 0 ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 重新查询余票：再次请求 TrainSearch 查询时用的地址（query_url，日期随 shiftDate 改变）。
	 * 1 成功(response), 3 超时, 4 无网络
	 */
	int refreshTickets() {
		// Returns 4 without network, 3 when the get fails, and 1 with the raw text in response.
		// Parsing is left to the caller.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			return 4;
		}
		HttpSession session = HttpSession.getInstance(this);
		if (session.get(queryUrl) == 1) {
			return 3;
		}
		response = session.getResponse();
		return 1;
	}

	/**
	 * 查询日期前后移动；早于今天时不移动并返回1。
	 */
	int shiftDate(int days) {
		// Comparing yyyy-MM-dd strings matches date order. A move to yesterday sorts before today
		// and returns 1 with nothing changed, while today itself is allowed.
		Date date = DateUtils.addDays(DateUtils.parse(queryDate, "yyyy-MM-dd"), days);
		String newDate = DateUtils.formatDate(date, "yyyy-MM-dd");
		if (DateUtils.formatNow("yyyy-MM-dd").compareTo(newDate) > 0) {
			return 1;
		}
		// Updated by text replacement, so the URL must contain train_date= followed by the current
		// queryDate.
		queryUrl = queryUrl.replace("train_date=" + queryDate, "train_date=" + newDate);
		queryDate = newDate;
		conditionText.setText(startStation + "-" + endStation + " " + queryDate);
		return 0;
	}

	/**
	 * 查询车次时刻表，填入 timetableStops。0 无网络, 1 超时, 2 无数据, 10 成功
	 */
	int loadTimetable(int position) {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			return 0;
		}
		TrainDetail ticket = (TrainDetail) tickets.get(position);
		HttpSession session = HttpSession.getInstance(this);
		if (session.get("https://kyfw.12306.cn/otn/czxx/queryByTrainNo?train_no=" + ticket.getTrainNo()
				+ "&depart_date=" + queryDate) == 1) {
			return 1;
		}
		timetableStops = new ArrayList();
		try {
			JSONArray stops = new JSONObject(session.getResponse()).getJSONArray("data");
			// Stops before the boarding station and after the alighting one are greyed out.
			boolean onLeg = false;
			for (int i = 0; i < stops.length(); i++) {
				JSONObject stop = stops.getJSONObject(i);
				Contact row = new Contact();
				String name = stop.getString("station_name");
				if (name.equals(ticket.getStartStationName())) {
					onLeg = true;
				}
				row.setStationNo(stop.getString("station_no"));
				row.setStationName(name);
				row.setArriveTime(stop.getString("arrive_time"));
				row.setStartTime(stop.getString("start_time"));
				row.setStopoverTime(stop.getString("stopover_time"));
				row.setRemark(String.valueOf(onLeg));
				timetableStops.add(row);
				if (name.equals(ticket.getEndStationName())) {
					onLeg = false;
				}
			}
		} catch (Exception e) {
			// Any JSON error returns 2, and so does an empty data array.
			return 2;
		}
		return timetableStops.size() == 0 ? 2 : 10;
	}

	/**
	 * 预订前的检查：0 无网络，1 超时，2 应答无法识别，5 无余票，6 预售期外，
	 * 7 服务器消息（errorMessage），8 未登录，10 可以预订
	 */
	int checkOrderStatus(int position) {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			return 0;
		}
		// The local isLogin flag is checked first; the server's checkUser must then also answer
		// flag true. Either failing gives 8.
		if (!prefs.getBoolean("isLogin", false)) {
			return 8;
		}
		TrainDetail ticket = (TrainDetail) tickets.get(position);
		HttpSession session = HttpSession.getInstance(this);
		if (session.post("https://kyfw.12306.cn/otn/login/checkUser", new HashMap()) == 1) {
			return 1;
		}
		if (!session.getResponse().contains("\"flag\":true")) {
			return 8;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("train_date", queryDate);
		params.put("station_train_code", ticket.getTrainCode());
		params.put("from_station", ticket.getStartStationName());
		params.put("to_station", ticket.getEndStationName());
		params.put("purpose_codes", "ADULT");
		params.put("_json_att", "");
		if (session.post("https://kyfw.12306.cn/otn/leftTicket/submitOrderRequest", params) == 1) {
			return 1;
		}
		try {
			JSONObject reply = new JSONObject(session.getResponse());
			JSONArray messages = reply.optJSONArray("messages");
			if (messages != null && messages.length() > 0) {
				errorMessage = messages.getString(0);
				return 7;
			}
			// data "0" means no tickets, "presale" outside the sale period and "Y" bookable. Any
			// other value, or a parse error, falls through to 2.
			String data = reply.optString("data");
			if (data.equals("0")) {
				return 5;
			} else if (data.equals("presale")) {
				return 6;
			} else if (data.equals("Y")) {
				return 10;
			}
		} catch (Exception e) {
			System.out.println("checkOrderStatus Exception: " + e.toString());
		}
		return 2;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 登录成功后重新查询
		if (requestCode == 1 && resultCode == 2) {
			new TrainQueryTask(this, this).execute(new String[] { null, null, null });
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
