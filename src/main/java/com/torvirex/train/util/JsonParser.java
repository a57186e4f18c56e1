/*
 * Converts answer text into lists of TrainDetail or NoPayOrder by reading fixed JSON field names,
 * one per setter. Each method wraps its whole loop in a single try, so one bad item ends the
 * parse, but the items already added are still returned.
 */
package com.torvirex.train.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.torvirex.train.model.NoPayOrder;
import com.torvirex.train.model.TrainDetail;

/**
 * 解析车次查询等接口返回的报文
 */
public class JsonParser {

	/**
	 * 余票查询结果 → TrainDetail 列表。车次号放在 trainCode（列表与过滤都从那里读），
	 * 十个席别的余票依次放在 businessSeat, specialSeat, firstClassSeat, secondClassSeat, deluxeSoftSleeper,
	 * softSleeper, hardSleeper, softSeat, hardSeat, noSeat（商务座…无座），票价以逗号连接放在 seatPrices。
	 * 报文不可解析时返回空列表。
	 */
	public static ArrayList parseTrains(String text) {
		// A raw list is returned, so callers cast each element back to TrainDetail.
		ArrayList trains = new ArrayList();
		try {
			JSONArray data = new JSONObject(text).getJSONArray("data");
			// A failure midway, such as an item whose seats array has fewer than ten entries,
			// stops the loop: with a bad fifth item, the first four trains are returned.
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				JSONArray seats = item.getJSONArray("seats");
				TrainDetail train = new TrainDetail();
				train.setTrainNo(item.getString("train_no"));
				train.setTrainCode(item.getString("station_train_code"));
				train.setStartStation(item.getString("from_station_name"));
				train.setEndStation(item.getString("to_station_name"));
				train.setFromTelecode(item.getString("from_station_telecode"));
				train.setToTelecode(item.getString("to_station_telecode"));
				train.setStartTime(item.getString("start_time"));
				train.setArriveTime(item.getString("arrive_time"));
				train.setDuration(item.getString("duration"));
				train.setDayDifference(item.getString("day_difference"));
				// Seat counts are read by position 0 to 9, so the server's array order decides
				// which class each count lands in; getString also turns numeric entries into text.
				train.setBusinessSeat(seats.getString(0));
				train.setSpecialSeat(seats.getString(1));
				train.setFirstClassSeat(seats.getString(2));
				train.setSecondClassSeat(seats.getString(3));
				train.setDeluxeSoftSleeper(seats.getString(4));
				train.setSoftSleeper(seats.getString(5));
				train.setHardSleeper(seats.getString(6));
				train.setSoftSeat(seats.getString(7));
				train.setHardSeat(seats.getString(8));
				train.setNoSeat(seats.getString(9));
				// join writes string entries with their JSON quotes, which replace then strips;
				// for example, ["100","200.5"] becomes 100,200.5.
				train.setSeatPrices(item.getJSONArray("prices").join(",").replace("\"", ""));
				trains.add(train);
			}
		} catch (Exception e) {
			System.out.println("parseTrains Exception: " + e.toString());
		}
		return trains;
	}

	/**
	 * 订单查询结果 → NoPayOrder 列表（data.orderDBList 中每张车票一项）。报文不可解析时返回空列表。
	 */
	public static ArrayList parseOrders(String text) {
		ArrayList orders = new ArrayList();
		try {
			// Orders sit one level deeper than trains, under data and then orderDBList; a missing
			// data object also ends in the empty list.
			JSONArray data = new JSONObject(text).getJSONObject("data").getJSONArray("orderDBList");
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				NoPayOrder order = new NoPayOrder();
				// Every field is required: getString throws on a missing key, which ends the loop
				// and keeps only the orders already parsed.
				order.setTicketNo(item.getString("ticket_no"));
				order.setLimitTime(item.getString("limit_time"));
				order.setLoseTime(item.getString("lose_time"));
				order.setStationTrainCode(item.getString("station_train_code"));
				order.setStartTrainDatePage(item.getString("start_train_date_page"));
				order.setStartTimePage(item.getString("start_time_page"));
				order.setArriveTimePage(item.getString("arrive_time_page"));
				order.setFromStationName(item.getString("from_station_name"));
				order.setToStationName(item.getString("to_station_name"));
				order.setDistance(item.getString("distance"));
				order.setPassengerName(item.getString("passenger_name"));
				order.setPassengerIdTypeName(item.getString("passenger_id_type_name"));
				order.setPassengerIdNo(item.getString("passenger_id_no"));
				order.setCoachName(item.getString("coach_name"));
				order.setSeatName(item.getString("seat_name"));
				order.setSeatTypeName(item.getString("seat_type_name"));
				order.setTicketTypeName(item.getString("ticket_type_name"));
				order.setTicketStatusName(item.getString("ticket_status_name"));
				order.setStrTicketPricePage(item.getString("str_ticket_price_page"));
				orders.add(order);
			}
		} catch (Exception e) {
			System.out.println("parseOrders Exception: " + e.toString());
		}
		return orders;
	}
}
