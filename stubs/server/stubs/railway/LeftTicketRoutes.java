/*
 * Part of the stand-in for the railway's booking server (kyfw.12306.cn): the left-ticket query page
 * and query (the trains between two places on a date, with seats left and prices by class) and a
 * train's timetable.
 */
package stubs.railway;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class LeftTicketRoutes {

	public static void register() {
		RailwayServer.route("/otn/leftTicket/init", LeftTicketRoutes::init);
		RailwayServer.route("/otn/leftTicket/query", LeftTicketRoutes::query);
		RailwayServer.route("/otn/leftTicket/queryT", LeftTicketRoutes::query);
		RailwayServer.route("/otn/czxx/queryByTrainNo", LeftTicketRoutes::timetable);
	}

	/** The query page: keeps the form's stations and date in the session. */
	static Object init(Call call) {
		Map<String, Object> session = call.session();
		session.put("from_station", call.param("leftTicketDTO.from_station"));
		session.put("to_station", call.param("leftTicketDTO.to_station"));
		session.put("train_date", call.param("leftTicketDTO.train_date"));
		return "<html><head><title>余票查询</title></head><body>"
				+ call.param("leftTicketDTO.from_station_name") + "-" + call.param("leftTicketDTO.to_station_name")
				+ " " + call.param("leftTicketDTO.train_date") + "</body></html>";
	}

	/** The trains that stop at the from place and later at the to place, in departure order. */
	static Object query(Call call) {
		Railway railway = RailwayServer.railway;
		String date = call.param("leftTicketDTO.train_date");
		StringBuilder json = new StringBuilder("{\"status\":true,\"data\":[");
		String comma = "";
		List<Railway.Train> trains = new ArrayList<Railway.Train>(railway.trains);
		trains.sort(Comparator.comparingInt(train -> departs(train, call.param("leftTicketDTO.from_station"))));
		for (Railway.Train train : trains) {
			Railway.Stop from = railway.stopAt(train, call.param("leftTicketDTO.from_station"));
			Railway.Stop to = railway.stopAt(train, call.param("leftTicketDTO.to_station"));
			if (from == null || to == null || to.minute <= from.minute) {
				continue;
			}
			int[] left = train.left(date);
			StringBuilder seats = new StringBuilder(), prices = new StringBuilder();
			for (int i = 0; i < left.length; i++) {
				String sep = i == 0 ? "" : ",";
				seats.append(sep).append('"').append(left[i] < 0 ? "--" : left[i] == 0 ? "无" : String.valueOf(left[i])).append('"');
				prices.append(sep).append('"').append(left[i] < 0 ? "--" : String.valueOf(train.price(i, from, to))).append('"');
			}
			int startDay = (from.leave + Railway.minutes(train.stops.get(0).depart)) / 1440;
			int arriveDay = (to.minute + Railway.minutes(train.stops.get(0).depart)) / 1440;
			json.append(comma).append("{\"train_no\":\"").append(train.code)
					.append("\",\"station_train_code\":\"").append(train.code)
					.append("\",\"start_station_name\":\"").append(railway.names.get(train.stops.get(0).code))
					.append("\",\"end_station_name\":\"").append(railway.names.get(train.stops.get(train.stops.size() - 1).code))
					.append("\",\"from_station_telecode\":\"").append(from.code)
					.append("\",\"from_station_name\":\"").append(railway.names.get(from.code))
					.append("\",\"to_station_telecode\":\"").append(to.code)
					.append("\",\"to_station_name\":\"").append(railway.names.get(to.code))
					.append("\",\"start_time\":\"").append(from.depart)
					.append("\",\"arrive_time\":\"").append(to.arrive)
					.append("\",\"duration\":\"").append(Railway.hhmm(train.ride(from, to)))
					.append("\",\"day_difference\":\"").append(arriveDay - startDay)
					.append("\",\"seats\":[").append(seats).append("],\"prices\":[").append(prices).append("]}");
			comma = ",";
		}
		return json.append("]}").toString();
	}

	/** The time of day, in minutes, when the train leaves the place the telecode names (0 where it doesn't stop). */
	static int departs(Railway.Train train, String code) {
		Railway.Stop stop = RailwayServer.railway.stopAt(train, code);
		return stop == null ? 0 : (stop.leave + Railway.minutes(train.stops.get(0).depart)) % 1440;
	}

	/** A train's stops: number, station, arrival, departure and the minutes it stands there. */
	static Object timetable(Call call) {
		Railway railway = RailwayServer.railway;
		Railway.Train train = railway.train(call.param("train_no"));
		StringBuilder json = new StringBuilder("{\"status\":true,\"data\":[");
		for (int i = 0; train != null && i < train.stops.size(); i++) {
			Railway.Stop stop = train.stops.get(i);
			String stands = stop.arrive.equals("--") || stop.depart.equals("--") ? "--"
					: (Railway.minutes(stop.depart) - Railway.minutes(stop.arrive) + 1440) % 1440 + "分钟";
			json.append(i == 0 ? "" : ",").append("{\"station_no\":\"").append(String.format("%02d", i + 1))
					.append("\",\"station_name\":\"").append(railway.names.get(stop.code))
					.append("\",\"arrive_time\":\"").append(stop.arrive)
					.append("\",\"start_time\":\"").append(stop.depart)
					.append("\",\"stopover_time\":\"").append(stands).append("\"}");
		}
		return json.append("]}").toString();
	}
}
