/*
 * Part of the hotel API stand-in (see HotelServer): the order page (utf-8/postBook.php). It checks
 * an order's fields against the hotel data, answers {"error": text} with the first fault found or
 * an empty text, and records each accepted order in orders.
 */
package stubs.hotel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookAnswer implements HotelServer.Answer {

	/**
	 * The accepted orders' fields, oldest first. Kept in the system properties, as HotelServer keeps
	 * its requests, so that test classes loaded apart see the same list.
	 */
	@SuppressWarnings("unchecked")
	public static final List<Map<String, String>> orders = (List<Map<String, String>>) System.getProperties()
			.computeIfAbsent("stubs.hotel.orders", k -> Collections.synchronizedList(new ArrayList<Map<String, String>>()));

	@Override
	public String answer(Map<String, String> params) {
		String error = check(params);
		if (error.length() == 0) {
			Map<String, String> order = new HashMap<String, String>(params);
			order.remove("_path");
			orders.add(order);
		}
		return Json.obj("error", error);
	}

	private static String check(Map<String, String> p) {
		if (!HotelServer.AGENT_ID.equals(p.get("agentid"))) {
			return "代理商编号错误";
		}
		HotelData.Hotel hotel = HotelData.byId(HotelServer.intParam(p, "hid", -1));
		if (hotel == null) {
			return "酒店不存在";
		}
		RoomPlans.Plan plan = RoomPlans.find(hotel, HotelServer.intParam(p, "rid", -1), HotelServer.intParam(p, "pid", -1));
		if (plan == null) {
			return "房型或价格计划不存在";
		}
		if (RoomPlans.soldOut(hotel, plan.rid - hotel.id * 10 - 1)) {
			return "该房型已满房";
		}
		if (PriceAnswer.nights(p.get("tm1"), p.get("tm2")).isEmpty()) {
			return "入住或离店日期错误";
		}
		if (HotelServer.intParam(p, "rm", 0) < 1) {
			return "房间数错误";
		}
		if (blank(p.get("guest"))) {
			return "请填写入住人姓名";
		}
		if (p.get("mobile") == null || !p.get("mobile").matches("1[0-9]{10}")) {
			return "手机号码错误";
		}
		if (p.containsKey("pucardno")) {
			return checkCard(p);
		}
		return "";
	}

	/** The guarantee's card: number, CVV, an expiry not passed, holder and id number. */
	private static String checkCard(Map<String, String> p) {
		if (!p.get("pucardno").matches("[0-9]{13,19}")) {
			return "信用卡号错误";
		}
		if (p.get("pucode") == null || !p.get("pucode").matches("[0-9]{3}")) {
			return "CVV2码错误";
		}
		Calendar now = Calendar.getInstance();
		int expiry = HotelServer.intParam(p, "puyear", 0) * 12 + HotelServer.intParam(p, "pumonth", 0) - 1;
		if (HotelServer.intParam(p, "pumonth", 0) < 1 || expiry < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
			return "信用卡已过期";
		}
		if (blank(p.get("puname"))) {
			return "请填写持卡人姓名";
		}
		if (p.get("puidno") == null || !p.get("puidno").matches("[0-9]{15}|[0-9]{17}[0-9Xx]")) {
			return "身份证号码错误";
		}
		return "";
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
