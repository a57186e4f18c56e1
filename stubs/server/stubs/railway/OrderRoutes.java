/*
 * Part of the stand-in for the railway's booking server (kyfw.12306.cn): booking and orders. The
 * logged-in account's contacts, the order pre-check, the seats and prices of a run, the queue
 * count, order submission that takes seats from the run's stock (and refuses when too few are
 * left), the unfinished and the 60-day order queries, and cancelling, which gives the seats back.
 * Orders are kept while the server runs.
 */
package stubs.railway;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrderRoutes {

	static final String[] SEAT_CODES = { "9", "P", "M", "O", "6", "4", "3", "2", "1", "W" };
	static final String[] SEAT_NAMES = { "商务座", "特等座", "一等座", "二等座", "高级软卧", "软卧", "硬卧", "软座", "硬座", "无座" };
	static final String[] TICKET_TYPES = { "成人票", "儿童票", "学生票", "残军票" };
	static final String[] ID_TYPES = { "1", "C", "G", "B" };
	static final String[] ID_TYPE_NAMES = { "二代身份证", "港澳通行证", "台湾通行证", "护照" };
	/** Days ahead (today included) that tickets are sold for. */
	static final int PRESALE_DAYS = 20;

	public static class Order {
		public String sequence, user, date, trainCode, from, to, status;
		public String passenger, idType, idNo, ticketType;
		public int seatClass, coach, seat, price, index;
		public Date made;
	}

	public static final List<Order> orders = new CopyOnWriteArrayList<Order>();

	static void register() {
		RailwayServer.route("/otn/login/checkUser", call -> AccountRoutes.answer(
				"{\"flag\":" + (AccountRoutes.user(call) != null) + "}", null));
		RailwayServer.route("/otn/leftTicket/submitOrderRequest", OrderRoutes::preCheck);
		RailwayServer.route("/otn/confirmPassenger/initDc", OrderRoutes::seats);
		RailwayServer.route("/otn/confirmPassenger/getPassengerDTOs", OrderRoutes::contacts);
		RailwayServer.route("/otn/confirmPassenger/getQueueCount", OrderRoutes::queueCount);
		RailwayServer.route("/otn/confirmPassenger/confirmSingleForQueue", OrderRoutes::submit);
		RailwayServer.route("/otn/queryOrder/queryMyOrderNoComplete", call -> list(call, null, null));
		RailwayServer.route("/otn/queryOrder/queryMyOrder",
				call -> list(call, call.param("queryStartDate"), call.param("queryEndDate")));
		RailwayServer.route("/otn/queryOrder/cancelNoCompleteMyOrder", OrderRoutes::cancel);
	}

	/** The telecode of a station given by telecode or by name. */
	static String station(Call call, String key) {
		String value = call.param(key);
		return RailwayServer.railway.names.containsKey(value) ? value : RailwayServer.railway.codes.get(value);
	}

	static Railway.Train train(Call call) {
		return RailwayServer.railway.train(call.param("station_train_code"));
	}

	static String today(int days) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}

	static Object preCheck(Call call) {
		if (AccountRoutes.user(call) == null) {
			return AccountRoutes.answer("\"N\"", "您还没有登录，请先登录");
		}
		Railway.Train train = train(call);
		String date = call.param("train_date");
		if (train == null || RailwayServer.railway.stopAt(train, station(call, "from_station")) == null) {
			return AccountRoutes.answer("\"N\"", "没有找到该车次");
		}
		if (date.compareTo(today(0)) < 0 || date.compareTo(today(PRESALE_DAYS - 1)) > 0) {
			return AccountRoutes.answer("\"presale\"", null);
		}
		for (int left : train.left(date)) {
			if (left > 0) {
				return AccountRoutes.answer("\"Y\"", null);
			}
		}
		return AccountRoutes.answer("\"0\"", null);
	}

	/** The classes of the run with seats left: code, name, price (yuan) and count. */
	static Object seats(Call call) {
		Railway.Train train = train(call);
		if (train == null) {
			return AccountRoutes.answer("{\"leftDetails\":[]}", "没有找到该车次");
		}
		Railway.Stop from = RailwayServer.railway.stopAt(train, station(call, "from_station"));
		Railway.Stop to = RailwayServer.railway.stopAt(train, station(call, "to_station"));
		int[] left = train.left(call.param("train_date"));
		StringBuilder json = new StringBuilder("{\"leftDetails\":[");
		for (int i = 0; i < left.length; i++) {
			if (left[i] > 0) {
				json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"code\":\"").append(SEAT_CODES[i])
						.append("\",\"name\":\"").append(SEAT_NAMES[i]).append("\",\"price\":\"")
						.append(train.price(i, from, to)).append("\",\"num\":").append(left[i]).append("}");
			}
		}
		return AccountRoutes.answer(json.append("]}").toString(), null);
	}

	static Object contacts(Call call) {
		AccountRoutes.Account account = AccountRoutes.user(call);
		if (account == null) {
			return AccountRoutes.answer("{}", "您还没有登录，请先登录");
		}
		StringBuilder json = new StringBuilder("{\"normal_passengers\":[");
		for (String[] c : account.contacts) {
			json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"passenger_name\":\"").append(c[0])
					.append("\",\"passenger_id_type_code\":\"").append(c[1]).append("\",\"passenger_id_no\":\"")
					.append(c[2]).append("\",\"mobile_no\":\"").append(c[3]).append("\"}");
		}
		return AccountRoutes.answer(json.append("]}").toString(), null);
	}

	/** Seats left in the class asked for, and how many unpaid orders of the run are ahead. */
	static Object queueCount(Call call) {
		Railway.Train train = train(call);
		int seatClass = java.util.Arrays.asList(SEAT_CODES).indexOf(call.param("seatType"));
		if (train == null || seatClass < 0) {
			return AccountRoutes.answer("{}", "没有找到该车次");
		}
		int ahead = 0;
		for (Order o : orders) {
			if (o.trainCode.equals(train.code) && o.date.equals(call.param("train_date")) && o.status.equals("待支付")) {
				ahead++;
			}
		}
		return AccountRoutes.answer("{\"ticket\":" + Math.max(0, train.left(call.param("train_date"))[seatClass])
				+ ",\"countT\":" + ahead + "}", null);
	}

	/**
	 * passengerTicketStr: passengers joined by "_", each "seat,0,ticket type,name,id type,id no,
	 * mobile,Y". Takes one seat of the named class per passenger, or none when any class runs short.
	 */
	static synchronized Object submit(Call call) {
		AccountRoutes.Account account = AccountRoutes.user(call);
		if (account == null) {
			return AccountRoutes.answer("{}", "您还没有登录，请先登录");
		}
		if (!AccountRoutes.captchaOk(call)) {
			return AccountRoutes.answer("{}", "验证码不正确！");
		}
		Railway.Train train = train(call);
		String date = call.param("train_date");
		Railway.Stop from = train == null ? null : RailwayServer.railway.stopAt(train, station(call, "from_station"));
		Railway.Stop to = train == null ? null : RailwayServer.railway.stopAt(train, station(call, "to_station"));
		if (from == null || to == null) {
			return AccountRoutes.answer("{}", "没有找到该车次");
		}
		List<String[]> passengers = new ArrayList<String[]>();
		int[] wanted = new int[SEAT_CODES.length];
		for (String p : call.param("passengerTicketStr").split("_")) {
			String[] f = p.split(",", -1);
			int seatClass = f.length == 8 ? java.util.Arrays.asList(SEAT_CODES).indexOf(f[0]) : -1;
			if (seatClass < 0 || f[3].isEmpty() || f[5].isEmpty() || !f[2].matches("[1-4]")) {
				return AccountRoutes.answer("{}", "乘车人信息有误");
			}
			wanted[seatClass]++;
			passengers.add(f);
		}
		int[] left = train.left(date);
		synchronized (train) {
			for (int i = 0; i < wanted.length; i++) {
				if (wanted[i] > 0 && wanted[i] > left[i]) {
					return AccountRoutes.answer("{\"submitStatus\":false,\"errMsg\":\"" + SEAT_NAMES[i] + "余票不足\"}", null);
				}
			}
			int ahead = 0;
			for (Order o : orders) {
				ahead += o.trainCode.equals(train.code) && o.date.equals(date) && o.status.equals("待支付") ? 1 : 0;
			}
			String sequence = "E" + (100000000 + RailwayServer.random.nextInt(900000000));
			Date now = new Date();
			for (String[] f : passengers) {
				Order o = new Order();
				o.seatClass = java.util.Arrays.asList(SEAT_CODES).indexOf(f[0]);
				int sold = train.seats[o.seatClass] - left[o.seatClass];
				left[o.seatClass]--;
				o.sequence = sequence;
				o.index = orders.size() + 1;
				o.user = account.user;
				o.date = date;
				o.trainCode = train.code;
				o.from = from.code;
				o.to = to.code;
				// The status stays 待支付 until cancel() changes it: nothing here lapses an unpaid
				// order when its payment time (the lose_time, 45 minutes after it was made) runs
				// out. The live booking service cancels unpaid orders at that point.
				o.status = "待支付";
				o.passenger = f[3];
				o.idType = f[4];
				o.idNo = f[5];
				o.ticketType = TICKET_TYPES[Integer.parseInt(f[2]) - 1];
				o.coach = sold / 100 + 1;
				o.seat = sold % 100 + 1;
				o.price = train.price(o.seatClass, from, to);
				o.made = now;
				orders.add(o);
			}
			return AccountRoutes.answer("{\"submitStatus\":true,\"count\":" + ahead + "}", null);
		}
	}

	/** The account's unpaid orders (no dates), or all its orders made between the two dates. */
	static Object list(Call call, String start, String end) {
		AccountRoutes.Account account = AccountRoutes.user(call);
		if (account == null) {
			return AccountRoutes.answer("{}", "您还没有登录，请先登录");
		}
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuilder json = new StringBuilder("{\"orderDBList\":[");
		for (Order o : orders) {
			String made = day.format(o.made);
			if (!o.user.equals(account.user) || (start == null ? !o.status.equals("待支付")
					: made.compareTo(start) < 0 || made.compareTo(end) > 0)) {
				continue;
			}
			Railway.Train train = RailwayServer.railway.train(o.trainCode);
			Railway.Stop from = RailwayServer.railway.stopAt(train, o.from), to = RailwayServer.railway.stopAt(train, o.to);
			int idType = java.util.Arrays.asList(ID_TYPES).indexOf(o.idType);
			json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
					.append("{\"ticket_no\":\"").append(o.sequence).append(String.format("%03d", o.index))
					.append("\",\"limit_time\":\"").append(time.format(o.made))
					.append("\",\"lose_time\":\"").append(time.format(new Date(o.made.getTime() + 45 * 60000L)))
					.append("\",\"station_train_code\":\"").append(o.trainCode)
					.append("\",\"start_train_date_page\":\"").append(o.date).append(" ").append(from.depart)
					.append("\",\"start_time_page\":\"").append(from.depart)
					.append("\",\"arrive_time_page\":\"").append(to.arrive)
					.append("\",\"from_station_name\":\"").append(RailwayServer.railway.names.get(o.from))
					.append("\",\"to_station_name\":\"").append(RailwayServer.railway.names.get(o.to))
					.append("\",\"distance\":\"").append(train.ride(from, to))
					.append("\",\"passenger_name\":\"").append(o.passenger)
					.append("\",\"passenger_id_type_name\":\"").append(idType < 0 ? o.idType : ID_TYPE_NAMES[idType])
					.append("\",\"passenger_id_no\":\"").append(o.idNo)
					.append("\",\"coach_name\":\"").append(String.format("%02d", o.coach))
					.append("\",\"seat_name\":\"").append(String.format("%03d号", o.seat))
					.append("\",\"seat_type_name\":\"").append(SEAT_NAMES[o.seatClass])
					.append("\",\"ticket_type_name\":\"").append(o.ticketType)
					.append("\",\"ticket_status_name\":\"").append(o.status)
					.append("\",\"str_ticket_price_page\":\"").append(o.price).append(".0\"}");
		}
		return AccountRoutes.answer(json.append("]}").toString(), null);
	}

	/** Cancels the account's unpaid orders of the sequence and puts their seats back. */
	static synchronized Object cancel(Call call) {
		AccountRoutes.Account account = AccountRoutes.user(call);
		int cancelled = 0;
		for (Order o : orders) {
			if (account != null && o.user.equals(account.user) && o.sequence.equals(call.param("sequence_no"))
					&& o.status.equals("待支付")) {
				o.status = "已取消";
				RailwayServer.railway.train(o.trainCode).left(o.date)[o.seatClass]++;
				cancelled++;
			}
		}
		return cancelled == 0 ? AccountRoutes.answer("{\"existError\":\"Y\"}", "没有可取消的订单")
				: AccountRoutes.answer("{\"existError\":\"N\"}", null);
	}
}
