/*
 * Part of the hotel API stand-in (see HotelServer): the rooms of a hotel and their price plans,
 * made from the hotel's own data. Every hotel has three rooms (the suite sold out in hotels with
 * an odd id); the standard room has two plans, the second one with a card rule that asks for a
 * guarantee for arrivals after 18:00 or more than three rooms.
 */
package stubs.hotel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RoomPlans {

	static class Plan {
		int rid, planid, price, jiangjin;
		String name;
		boolean guarantee;
	}

	// room title, bed, area, floor, then per plan: name, price above the hotel's lowest price
	private static final Object[][] ROOMS = { { "标准间", "双床(1.2米)", "25", "3-8", "无早", 0, "含早", 30 },
			{ "大床房", "大床(1.8米)", "28", "5-10", "无早", 40 }, { "豪华套房", "大床(2米)", "60", "12", "含双早", 200 } };

	static Json.Raw raw(Object... keyValues) {
		return new Json.Raw(Json.obj(keyValues));
	}

	static boolean soldOut(HotelData.Hotel hotel, int room) {
		return room == 2 && hotel.id % 2 == 1;
	}

	static List<Plan> plans(HotelData.Hotel hotel) {
		List<Plan> plans = new ArrayList<Plan>();
		for (int r = 0; r < ROOMS.length; r++) {
			for (int p = 4; p < ROOMS[r].length; p += 2) {
				Plan plan = new Plan();
				plan.rid = hotel.id * 10 + r + 1;
				plan.planid = plans.size() + 1;
				plan.name = (String) ROOMS[r][p];
				plan.price = hotel.minPrice + (Integer) ROOMS[r][p + 1];
				plan.jiangjin = plan.planid == 1 ? hotel.maxJiangjin : 0;
				plan.guarantee = plan.planid == 2;
				plans.add(plan);
			}
		}
		return plans;
	}

	static Plan find(HotelData.Hotel hotel, int rid, int planid) {
		for (Plan plan : plans(hotel)) {
			if (plan.rid == rid && plan.planid == planid) {
				return plan;
			}
		}
		return null;
	}

	/** The rooms with their plans, priced for each night of days (yyyy-MM-dd, weekday). */
	static List<Object> rooms(HotelData.Hotel hotel, List<String[]> days) {
		List<Object> rooms = new ArrayList<Object>();
		List<Plan> plans = plans(hotel);
		for (int r = 0; r < ROOMS.length; r++) {
			List<Object> roomPlans = new ArrayList<Object>();
			for (Plan plan : plans) {
				if (plan.rid != hotel.id * 10 + r + 1) {
					continue;
				}
				List<Object> dates = new ArrayList<Object>();
				for (String[] day : days) {
					dates.add(raw("day", day[0], "week", day[1], "menshi", plan.price * 3 / 2, "price", plan.price,
							"jiangjin", plan.jiangjin));
				}
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("planid", plan.planid);
				m.put("planname", plan.name);
				m.put("totalprice", plan.price * days.size());
				m.put("priceCode", "RMB");
				m.put("iscard", plan.guarantee ? 1 : 0);
				m.put("carddesc", plan.guarantee ? "18:00后到店或预订超过3间需信用卡担保首晚房费" : "");
				m.put("jiangjin", plan.jiangjin);
				m.put("menshi", plan.price * 3 / 2);
				m.put("status", 0);
				m.put("AddValues", null);
				m.put("cardrule", plan.guarantee
						? raw("stattime", "18:00", "endtime", "23:59", "status", 1, "norule", 0, "romms", 3)
						: raw("stattime", "", "endtime", "", "status", 0, "norule", 0, "romms", 0));
				m.put("date", dates);
				m.put("description", raw("AddValues", "", "Promotion", "", "GaranteeRule", m.get("carddesc")));
				roomPlans.add(new Json.Raw(Json.write(m)));
			}
			Object[] room = ROOMS[r];
			rooms.add(raw("rid", hotel.id * 10 + r + 1, "title", room[0], "adsl", "免费&nbsp;WIFI", "bed", room[1],
					"area", room[2], "floor", room[3], "status", soldOut(hotel, r) ? 1 : 0, "notes", "无烟楼层",
					"AvailableAmount", soldOut(hotel, r) ? "0" : "充足", "img", new ArrayList<Object>(), "plans", roomPlans));
		}
		return rooms;
	}
}
