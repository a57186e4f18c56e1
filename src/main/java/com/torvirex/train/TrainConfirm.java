/*
 * Confirm-order screen. onCreate reads the chosen train and date from the intent, binds the views
 * and starts ConfirmDataTask and CaptchaTask. loadDetails fills the seat, price and contact lists
 * that showDetails renders. addPassenger and onActivityResult maintain selectedPassengers, and
 * submitOrder checks the captcha, asks for the queue count and then confirms the order. Every
 * request goes through one HttpSession instance. Each step reports a numeric result code and
 * leaves errorMessage, queueCount or waitCount in fields for its caller.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.options.Options;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.model.TicketInfo;
import com.torvirex.train.model.TrainDetail;
import com.torvirex.train.model.TrainOrder;
import com.torvirex.train.network.HttpSession;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单：车次、席位和票价，常用联系人，乘车人（最多5人），验证码，提交订单
 */
public class TrainConfirm extends Activity {

	/**
	 * Obtained from HttpSession.getInstance; every request on this screen is sent through it, and
	 * reply() reads its last response.
	 */
	HttpSession confirmSession;
	PrefsHelper prefs;
	TrainDetail ticket;
	/**
	 * Sent as train_date in every request and shown at the start of the header line.
	 */
	String queryDate;

	EditText randCodeInput;
	ImageView randCodeImage;
	private TextView trainInfoText;
	private GridView priceGrid;
	private GridView contactGrid;
	private ListView passengerList;
	private PassengerListAdapter passengerAdapter;

	/** 已选的乘车人（TicketInfo） */
	ArrayList selectedPassengers = new ArrayList();
	/** 常用联系人：TrainOrder的trainNo为姓名，arriveTime为证件类型，seatType为证件号码，ticketNo为手机号 */
	ArrayList commonContacts = new ArrayList();
	/** 有余票的席位，每项为“席位 票价 余票” */
	List leftDetails = new ArrayList();
	/**
	 * seatTypeNames and seatTypeValues are parallel lists: name i belongs to code i. Both are
	 * refilled by loadDetails and passed to TrainPassenger.
	 */
	ArrayList<String> seatTypeNames = new ArrayList<String>();
	ArrayList<String> seatTypeValues = new ArrayList<String>();
	/**
	 * Parallel to ticketTypeValues, so for example 学生票 at index 2 maps to code "3".
	 */
	ArrayList<String> ticketTypeNames = new ArrayList<String>(Arrays.asList("成人票", "儿童票", "学生票", "残军票"));
	ArrayList<String> ticketTypeValues = new ArrayList<String>(Arrays.asList("1", "2", "3", "4"));
	/**
	 * new ArrayList copies Options.idTypes, so these lists can be handed to an intent without
	 * touching the shared ones.
	 */
	ArrayList<String> cardTypeNames = new ArrayList<String>(Options.idTypes);
	ArrayList<String> cardTypeValues = new ArrayList<String>(Options.idTypeCodes);

	/**
	 * Overwritten by every reply() call, so it only ever holds the first message of the latest
	 * parsed response, or "".
	 */
	String errorMessage = "";
	/**
	 * Set only on the path where submitOrder returns 6.
	 */
	int queueCount = 0;
	String waitCount;

	/** 车次、日期和区间，订单的各个请求都带上 */
	private HashMap<String, String> trainParams() {
		// Builds a fresh map on each call, so a caller can add keys such as seatType without them
		// leaking into later requests.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("train_date", queryDate);
		params.put("station_train_code", ticket.getTrainCode());
		params.put("from_station", ticket.getStartStationName());
		params.put("to_station", ticket.getEndStationName());
		params.put("_json_att", "");
		return params;
	}

	/** 应答的JSON；不是JSON时为null，有消息时记入errorMessage */
	private JSONObject reply() {
		// Parses the session's latest response. An empty or absent messages array resets
		// errorMessage to "", so an earlier request's text cannot survive. Any parse failure gives
		// null, which callers report as 1.
		try {
			JSONObject json = new JSONObject(confirmSession.getResponse());
			JSONArray messages = json.optJSONArray("messages");
			errorMessage = messages != null && messages.length() > 0 ? messages.getString(0) : "";
			return json;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 读取席位余票和常用联系人：0 无网络，1 请求失败，7 服务器消息（errorMessage），10 成功
	 */
	int loadDetails() {
		// Order matters: initDc is sent first, then getPassengerDTOs. If either post fails, the
		// method stops with 1.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			return 0;
		}
		if (confirmSession.post("https://kyfw.12306.cn/otn/confirmPassenger/initDc", trainParams()) == 1) {
			return 1;
		}
		JSONObject json = reply();
		if (json == null) {
			return 1;
		}
		// The lists are cleared only after the first reply has parsed, so a failed request leaves
		// the previously loaded seats in place.
		leftDetails.clear();
		seatTypeNames.clear();
		seatTypeValues.clear();
		JSONArray seats = json.optJSONObject("data").optJSONArray("leftDetails");
		for (int i = 0; seats != null && i < seats.length(); i++) {
			JSONObject seat = seats.optJSONObject(i);
			// One display line per seat, kept index-aligned with seatTypeNames and seatTypeValues.
			// For example name 二等座, price 100, num 5 gives "二等座 100元 余5张".
			leftDetails.add(seat.optString("name") + " " + seat.optString("price") + "元 余"
					+ seat.optInt("num") + "张");
			seatTypeNames.add(seat.optString("name"));
			seatTypeValues.add(seat.optString("code"));
		}
		if (confirmSession.post("https://kyfw.12306.cn/otn/confirmPassenger/getPassengerDTOs", trainParams()) == 1) {
			return 1;
		}
		json = reply();
		if (json == null) {
			return 1;
		}
		commonContacts.clear();
		JSONArray contacts = json.optJSONObject("data").optJSONArray("normal_passengers");
		for (int i = 0; contacts != null && i < contacts.length(); i++) {
			JSONObject c = contacts.optJSONObject(i);
			TrainOrder contact = new TrainOrder();
			contact.setContactName(c.optString("passenger_name"));
			contact.setCardTypeCode(c.optString("passenger_id_type_code"));
			contact.setCardNo(c.optString("passenger_id_no"));
			contact.setMobileNo(c.optString("mobile_no"));
			commonContacts.add(contact);
		}
		// Only a message from getPassengerDTOs can yield 7, because reply() at the second step
		// overwrote any message from initDc.
		return errorMessage.equals("") ? 10 : 7;
	}

	/**
	 * Reads the lists filled by loadDetails, so it must run after it. Fresh adapters are built
	 * each time, and contact names keep commonContacts order.
	 */
	void showDetails() {
		trainInfoText.setText(queryDate + " " + ticket.getTrainCode() + " " + ticket.getStartStationName()
				+ " " + ticket.getStartTime() + " -- " + ticket.getEndStationName() + " "
				+ ticket.getArriveTime() + " 历时" + ticket.getDuration());
		priceGrid.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, leftDetails));
		ArrayList<String> names = new ArrayList<String>();
		for (Object contact : commonContacts) {
			names.add(((TrainOrder) contact).getContactName());
		}
		contactGrid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	/**
	 * 提交订单：0 无网络，1 请求失败，2 没有验证码图片，3 验证码错误，4 服务器消息（errorMessage），
	 * 6 余票不足（pendingIndex为排队人数），10 已提交（waitCount为排队人数）
	 */
	int submitOrder() {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			return 0;
		}
		// With no captcha image shown yet, it returns 2 before any request is sent.
		if (randCodeImage.getDrawable() == null) {
			return 2;
		}
		HashMap<String, String> check = new HashMap<String, String>();
		check.put("randCode", randCodeInput.getText().toString());
		check.put("rand", "randp");
		if (confirmSession.post("https://kyfw.12306.cn/otn/passcodeNew/checkRandCodeAnsyn", check) == 1) {
			return 1;
		}
		// The captcha result is judged by searching the raw text for "data":"N"; any other reply
		// is treated as a pass.
		if (confirmSession.getResponse().contains("\"data\":\"N\"")) {
			return 3;
		}
		// Needs at least one selected passenger, because the first one's seat type is the one
		// queried. wanted counts passengers with that same type: with two 二等座 passengers first and
		// one 硬卧, wanted is 2.
		String seatType = ((TicketInfo) selectedPassengers.get(0)).getSeatTypeCode();
		int wanted = 0;
		String tickets = "", oldPassengers = "";
		for (Object item : selectedPassengers) {
			TicketInfo passenger = (TicketInfo) item;
			wanted += passenger.getSeatTypeCode().equals(seatType) ? 1 : 0;
			// tickets places "_" only between entries, while oldPassengers adds "_" after every
			// entry. Two passengers A and B give "A_B" and "a_b_".
			tickets += (tickets.equals("") ? "" : "_") + passenger.getPassengerTickets();
			oldPassengers += passenger.getOldPassengers() + "_";
		}
		HashMap<String, String> params = trainParams();
		params.put("seatType", seatType);
		if (confirmSession.post("https://kyfw.12306.cn/otn/confirmPassenger/getQueueCount", params) == 1) {
			return 1;
		}
		JSONObject json = reply();
		if (json == null) {
			return 1;
		}
		if (!errorMessage.equals("")) {
			return 4;
		}
		// If the server reports fewer tickets than wanted, countT is kept in queueCount and the
		// method returns 6 without confirming.
		if (json.optJSONObject("data").optInt("ticket") < wanted) {
			queueCount = json.optJSONObject("data").optInt("countT");
			return 6;
		}
		// A new map is built so that seatType from the queue request is not sent with the
		// confirmation.
		params = trainParams();
		params.put("passengerTicketStr", tickets);
		params.put("oldPassengerStr", oldPassengers);
		params.put("randCode", randCodeInput.getText().toString());
		if (confirmSession.post("https://kyfw.12306.cn/otn/confirmPassenger/confirmSingleForQueue", params) == 1) {
			return 1;
		}
		json = reply();
		if (json == null) {
			return 1;
		}
		// Success needs both no message and submitStatus true. The count is then kept as text in
		// waitCount.
		if (errorMessage.equals("") && json.optJSONObject("data").optBoolean("submitStatus")) {
			waitCount = String.valueOf(json.optJSONObject("data").optInt("count"));
			return 10;
		}
		// If the server gave no message, errMsg from data is used instead, so the caller always
		// has some text when it gets 4.
		if (errorMessage.equals("")) {
			errorMessage = json.optJSONObject("data").optString("errMsg");
		}
		return 4;
	}

	/**
	 * 新增乘车人：须有余票，且不多于5人
	 */
	void addPassenger() {
		// An empty leftDetails means loadDetails found no seats or has not filled the list yet.
		if (leftDetails.size() == 0) {
			Toast.makeText(this, "没有余票，不可操作", Toast.LENGTH_SHORT).show();
		} else if (selectedPassengers.size() >= 5) {
			Toast.makeText(this, "乘车人不能多于5人", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(this, TrainPassenger.class);
			// Starts TrainPassenger with an empty TicketInfo, all option lists and flag "add". Its
			// answer arrives in onActivityResult under request code 1.
			intent.putExtra("passenger_submit", new TicketInfo());
			intent.putExtra("seat_type_names", seatTypeNames);
			intent.putExtra("seat_type_values", seatTypeValues);
			intent.putExtra("ticket_type_names", ticketTypeNames);
			intent.putExtra("ticket_type_values", ticketTypeValues);
			intent.putExtra("card_type_names", cardTypeNames);
			intent.putExtra("card_type_values", cardTypeValues);
			intent.putExtra("flag", "add");
			startActivityForResult(intent, 1);
		}
	}

	void refreshPassengerList() {
		passengerAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The loop does not break, so if several entries share the name, the last one is replaced.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// 编辑过的乘车人替换同名的一项，否则加在最后
			TicketInfo passenger = (TicketInfo) data.getSerializableExtra("passenger_submit");
			int index = -1;
			for (int i = 0; i < selectedPassengers.size(); i++) {
				if (((TicketInfo) selectedPassengers.get(i)).getPassengerName().equals(passenger.getPassengerName())) {
					index = i;
				}
			}
			if (index >= 0) {
				selectedPassengers.set(index, passenger);
			} else {
				selectedPassengers.add(passenger);
			}
			refreshPassengerList();
		} else if (requestCode == 1 && resultCode == 2) {
			new ConfirmDataTask(this).execute();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_comfirm);
		confirmSession = HttpSession.getInstance(this);
		prefs = new PrefsHelper(this);
		ticket = (TrainDetail) getIntent().getSerializableExtra("ticket");
		queryDate = getIntent().getStringExtra("queryDate");
		trainInfoText = (TextView) findViewById(R.id.comfirm_train_info);
		priceGrid = (GridView) findViewById(R.id.comfirm_prices_gridview);
		contactGrid = (GridView) findViewById(R.id.comfirm_contacts_gridview);
		passengerList = (ListView) findViewById(R.id.passengers_submit_listview);
		randCodeInput = (EditText) findViewById(R.id.confirm_passcode_img_input);
		randCodeImage = (ImageView) findViewById(R.id.confirm_passcode_img);
		passengerAdapter = new PassengerListAdapter(this, this);
		passengerList.setAdapter(passengerAdapter);
		PassengerItemClickListener itemListener = new PassengerItemClickListener(this);
		contactGrid.setOnItemClickListener(itemListener);
		passengerList.setOnItemClickListener(itemListener);
		ConfirmClickListener listener = new ConfirmClickListener(this);
		randCodeImage.setOnClickListener(listener);
		findViewById(R.id.confirm_no_pay_orders).setOnClickListener(listener);
		findViewById(R.id.passenger_add_btn).setOnClickListener(listener);
		findViewById(R.id.confirm_submit).setOnClickListener(listener);
		// Both tasks start together when the screen is created: one loads the order data and the
		// other the captcha image.
		new ConfirmDataTask(this).execute();
		new CaptchaTask(this, this).execute(new String[] { null, null, null });
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// These three verification checks run every time the screen comes to the front, before
		// analytics are resumed.
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
