/*
 * Part of the hotel API stand-in (see HotelServer): the json price query (e/json.php?hid=&tm1=&tm2=),
 * a list holding the hotel's prices for the nights from tm1 to tm2 (yyyy-MM-dd), or an empty list
 * for an unknown hotel or dates that give no night.
 */
package stubs.hotel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

class PriceAnswer implements HotelServer.Answer {

	private static final String WEEK = "日一二三四五六";

	@Override
	public String answer(Map<String, String> params) {
		HotelData.Hotel hotel = HotelData.byId(HotelServer.intParam(params, "hid", -1));
		List<String[]> days = nights(params.get("tm1"), params.get("tm2"));
		if (hotel == null || days.isEmpty()) {
			return "[]";
		}
		List<Object> prices = new ArrayList<Object>();
		prices.add(RoomPlans.raw("eid", String.valueOf(hotel.id), "zid", hotel.id, "tm1", params.get("tm1"), "tm2",
				params.get("tm2"), "status", "0", "Promotion", "", "rooms", RoomPlans.rooms(hotel, days)));
		return Json.write(prices);
	}

	/** Each night from tm1 up to the day before tm2: its date and weekday; none for bad dates. */
	static List<String[]> nights(String tm1, String tm2) {
		List<String[]> days = new ArrayList<String[]>();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setLenient(false);
		try {
			Date end = format.parse(tm2);
			Calendar day = Calendar.getInstance();
			day.setTime(format.parse(tm1));
			while (day.getTime().before(end) && days.size() < 30) {
				days.add(new String[] { format.format(day.getTime()), "周" + WEEK.charAt(day.get(Calendar.DAY_OF_WEEK) - 1) });
				day.add(Calendar.DATE, 1);
			}
		} catch (Exception e) {
			days.clear();
		}
		return days;
	}
}
