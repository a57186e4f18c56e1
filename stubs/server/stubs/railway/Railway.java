/*
 * Part of the stand-in for the railway's booking server (kyfw.12306.cn): its data. The stations are
 * those of the app's own station file (src/main/res/raw/station_name); the trains, their stops and
 * the seats each class has on every run come from the file "trains" beside this one. Seats left are
 * kept per train and date, so handlers that sell or return tickets change them.
 */
package stubs.railway;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Railway {

	/** Seat classes in the order the app's list shows them, and a price per hour of ride for each. */
	public static final String[] CLASSES = { "swz", "tz", "zy", "ze", "gr", "rw", "yw", "rz", "yz", "wz" };
	static final int[] HOURLY = { 180, 130, 100, 60, 110, 90, 55, 50, 30, 30 };

	/** Station name by telecode, and telecode by name, in the station file's order. */
	public final Map<String, String> names = new LinkedHashMap<String, String>();
	public final Map<String, String> codes = new HashMap<String, String>();
	public final List<Train> trains = new ArrayList<Train>();

	public static class Stop {
		public String code, arrive, depart;
		/** Minutes since the train's first departure when it reaches this stop, and when it leaves it. */
		public int minute, leave;
	}

	public static class Train {
		public String code;
		public final List<Stop> stops = new ArrayList<Stop>();
		/** Seats of each class on one run; -1 where the train has no such class. */
		public final int[] seats = new int[CLASSES.length];
		final Map<String, int[]> left = new HashMap<String, int[]>();

		/** Seats left on the run of the given date, per class (shared, so sales change it). */
		public synchronized int[] left(String date) {
			int[] counts = left.get(date);
			if (counts == null) {
				counts = seats.clone();
				left.put(date, counts);
			}
			return counts;
		}

		public int price(int seatClass, Stop from, Stop to) {
			return HOURLY[seatClass] * ride(from, to) / 60;
		}

		/** Minutes from leaving the from stop to reaching the to stop. */
		public int ride(Stop from, Stop to) {
			return to.minute - from.leave;
		}
	}

	Railway(String stationFile, String trainFile) throws IOException {
		String stations = new String(Files.readAllBytes(Paths.get(stationFile)), StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("@([^|]*)\\|([^|]*)\\|([^|]*)\\|").matcher(stations);
		while (m.find()) {
			names.put(m.group(3), m.group(2));
			codes.put(m.group(2), m.group(3));
		}
		for (String line : Files.readAllLines(Paths.get(trainFile), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			// code|station hh:mm hh:mm;...|class=seats ...
			String[] parts = line.split("\\|");
			Train train = new Train();
			train.code = parts[0];
			int day = 0, last = -1;
			for (String s : parts[1].split(";")) {
				String[] f = s.trim().split(" ");
				Stop stop = new Stop();
				stop.code = f[0];
				stop.arrive = f[1];
				stop.depart = f[2];
				int minute = minutes(f[1].equals("--") ? f[2] : f[1]);
				if (minute < last) {
					day += 1440;
				}
				last = minute;
				stop.minute = day + minute;
				stop.leave = f[2].equals("--") ? stop.minute : stop.minute + (minutes(f[2]) - minute + 1440) % 1440;
				train.stops.add(stop);
			}
			int first = train.stops.get(0).minute;
			for (Stop stop : train.stops) {
				stop.minute -= first;
				stop.leave -= first;
			}
			java.util.Arrays.fill(train.seats, -1);
			for (String s : parts[2].split(" ")) {
				String[] kv = s.split("=");
				train.seats[java.util.Arrays.asList(CLASSES).indexOf(kv[0])] = Integer.parseInt(kv[1]);
			}
			trains.add(train);
		}
	}

	static int minutes(String hhmm) {
		return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
	}

	public static String hhmm(int minutes) {
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}

	/**
	 * The stop of the train in the place the telecode names: that station, or a station of the same
	 * city (a name that begins with the named station's name, as 北京南 does with 北京).
	 */
	public Stop stopAt(Train train, String code) {
		String name = names.get(code);
		for (Stop stop : train.stops) {
			String stopName = names.get(stop.code);
			if (stop.code.equals(code) || (name != null && stopName != null && stopName.startsWith(name))) {
				return stop;
			}
		}
		return null;
	}

	public Train train(String code) {
		for (Train train : trains) {
			if (train.code.equals(code)) {
				return train;
			}
		}
		return null;
	}
}
