package com.torvirex.train.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.torvirex.train.model.TrainDetail;

/**
 * 解析车次查询等接口返回的报文
 */
public class JsonParser {

	/**
	 * 余票查询结果 → TrainDetail 列表。车次号放在 fromStation（列表与过滤都从那里读），
	 * 十个席别的余票依次放在 stopover, hasSeat, priceText, bedType, seatCount, toPinyin,
	 * extraInfo, startTrainDate, ticketCount, arrivalDay（商务座…无座），票价以逗号连接放在 route。
	 * 报文不可解析时返回空列表。
	 */
	public static ArrayList parseTrains(String text) {
		ArrayList trains = new ArrayList();
		try {
			JSONArray data = new JSONObject(text).getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				JSONArray seats = item.getJSONArray("seats");
				TrainDetail train = new TrainDetail();
				train.setTrainNo(item.getString("train_no"));
				train.setFromStation(item.getString("station_train_code"));
				train.setStartStation(item.getString("from_station_name"));
				train.setEndStation(item.getString("to_station_name"));
				train.setFromTelecode(item.getString("from_station_telecode"));
				train.setToTelecode(item.getString("to_station_telecode"));
				train.setStartTime(item.getString("start_time"));
				train.setArriveTime(item.getString("arrive_time"));
				train.setDuration(item.getString("duration"));
				train.setRunTime(item.getString("day_difference"));
				train.setStopover(seats.getString(0));
				train.setHasSeat(seats.getString(1));
				train.setPriceText(seats.getString(2));
				train.setBedType(seats.getString(3));
				train.setSeatCount(seats.getString(4));
				train.setToPinyin(seats.getString(5));
				train.setExtraInfo(seats.getString(6));
				train.setStartTrainDate(seats.getString(7));
				train.setTicketCount(seats.getString(8));
				train.setArrivalDay(seats.getString(9));
				train.setRoute(item.getJSONArray("prices").join(",").replace("\"", ""));
				trains.add(train);
			}
		} catch (Exception e) {
			System.out.println("parseTrains Exception: " + e.toString());
		}
		return trains;
	}
}
