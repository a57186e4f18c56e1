/*
 * Checks TrainList, the result screen of a ticket query. It covers which trains a station pair
 * yields and in what order, the earlier-day and later-day buttons, the timetable opened from a
 * row, StationManager.filterTrains, and how many times the refresh button retries. open() builds
 * the screen as the search screen would: it fetches the query once and passes the filtered trains
 * and their count as extras. Day and refresh clicks start background work, so each click is
 * followed by TrainTests.waitForTask before any field is read.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import com.torlavik.p00070.R;
import com.torvirex.train.dao.StationManager;
import com.torvirex.train.model.Contact;
import com.torvirex.train.model.TrainDetail;
import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;
import com.torvirex.train.util.JsonParser;

@RunWith(RobolectricTestRunner.class)
public class TrainListTest {

	/**
	 * Today's date in the query format, fixed when the class loads.
	 */
	static final String TODAY = DateUtils.formatNow("yyyy-MM-dd");

	@Before
	public void setUp() throws Exception {
		TrainTests.reset();
	}

	/** The list as TrainSearch opens it: the query address and the filtered trains of its answer. */
	static TrainList open(String from, String to, String date, int type, int slot) {
		String url = "https://kyfw.12306.cn/otn/leftTicket/query?leftTicketDTO.train_date=" + date
				+ "&leftTicketDTO.from_station=" + from + "&leftTicketDTO.to_station=" + to + "&purpose_codes=ADULT";
		HttpSession session = HttpSession.getInstance(RuntimeEnvironment.getApplication());
		session.get(url);
		// Filtering happens before the intent is built, so the tickets extra and the count extra
		// only hold trains that pass both the type and the slot filter. Type 0 with slot 0 keeps
		// every train, as the first test shows.
		ArrayList tickets = StationManager.filterTrains(JsonParser.parseTrains(session.getResponse()), type, slot);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainList.class).putExtra("query_url", url)
				.putExtra("tickets", tickets).putExtra("paraQueryDate", date)
				.putExtra("paraQueryStartStation", from).putExtra("paraQueryEndStation", to)
				.putExtra("paraTrainNumber", String.valueOf(tickets.size()));
		return Robolectric.buildActivity(TrainList.class, intent).setup().get();
	}

	/**
	 * Joins the train codes with spaces and trims the result, so an empty list gives the empty
	 * string.
	 */
	private static String codes(ArrayList list) {
		StringBuilder s = new StringBuilder();
		for (Object t : list) {
			s.append(((TrainDetail) t).getTrainCode()).append(' ');
		}
		return s.toString().trim();
	}

	@Test
	public void refreshDaysAndTimetable() throws Exception {
		TrainList list = open("BJP", "SHH", TODAY, 0, 0);
		assertEquals("G101 1461 G105 T109 D311", codes(list.tickets));
		assertEquals("共5趟", ((TextView) list.findViewById(R.id.result_count)).getText().toString());

		// Boarding on the way: in departure order there, each ride timed and priced from that departure.
		ArrayList way = open("TJP", "NJH", TODAY, 0, 0).tickets;
		assertEquals("G101 1461 T109", codes(way));
		StringBuilder times = new StringBuilder();
		for (Object t : way) {
			times.append(((TrainDetail) t).getDuration()).append(' ');
		}
		assertEquals("03:20 10:20 07:44", times.toString().trim());
		// Seat prices come as one comma-separated string, and only the first price is checked
		// here.
		assertEquals("600", ((TrainDetail) way.get(0)).getSeatPrices().split(",")[0]);

		// No day before today: refused, nothing asked.
		list.findViewById(R.id.dayEarlyBtn).performClick();
		assertEquals("查询日期不能早于今日", ShadowToast.getTextOfLatestToast());
		// queryDate is unchanged, which shows that no request was made.
		assertEquals(TODAY, list.queryDate);

		list.findViewById(R.id.dayBackBtn).performClick();
		String tomorrow = DateUtils.formatDate(DateUtils.addDays(new Date(), 1), "yyyy-MM-dd");
		// The day buttons query in the background, so queryDate and tickets are read only after
		// waitForTask.
		TrainTests.waitForTask();
		assertEquals(tomorrow, list.queryDate);
		assertEquals(5, list.tickets.size());
		list.findViewById(R.id.dayEarlyBtn).performClick();
		TrainTests.waitForTask();
		assertEquals(TODAY, list.queryDate);

		// The timetable from the train-code cell: T109's stops, the leg from 北京 to 上海 in full colour.
		list.findViewById(R.id.result_list).measure(0, 0);
		list.findViewById(R.id.result_list).layout(0, 0, 480, 4000);
		android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.result_list);
		rows.getChildAt(3).findViewById(R.id.train_code).performClick();
		// TrainInfo is started only after the timetable has been fetched, so the test polls until
		// an intent appears.
		TrainTests.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent info = shadowOf(list).getNextStartedActivity();
		assertEquals("T109", info.getStringExtra("trainCode"));
		TrainInfo screen = Robolectric.buildActivity(TrainInfo.class, info).setup().get();
		assertEquals("共6站", ((TextView) screen.findViewById(R.id.train_info_stationCount)).getText().toString());
		// Index 2 is the third stop. The stopover is the gap between arrival and departure: 23:30
		// to 23:42 gives 12 minutes.
		Contact stop = (Contact) screen.trainInfos.get(2);
		assertEquals("03 济南 23:30 23:42 12分钟", stop.getStationNo() + " " + stop.getStationName() + " " + stop.getArriveTime() + " "
				+ stop.getStartTime() + " " + stop.getStopoverTime());
	}

	@Test
	public void filtersByTrainTypeAndTimeSlot() {
		ArrayList all = open("BJP", "SHH", TODAY, 0, 0).tickets;
		// Each nonzero type and each nonzero slot keeps only the trains listed for it. Both
		// filters apply together, so type 1 with slot 4, whose sets do not overlap here, gives
		// nothing.
		assertEquals("G101 G105", codes(StationManager.filterTrains(all, 1, 0)));
		assertEquals("D311", codes(StationManager.filterTrains(all, 2, 0)));
		assertEquals("T109", codes(StationManager.filterTrains(all, 4, 0)));
		assertEquals("1461", codes(StationManager.filterTrains(all, 6, 0)));
		assertEquals("G101 1461", codes(StationManager.filterTrains(all, 0, 2)));
		assertEquals("G105", codes(StationManager.filterTrains(all, 0, 3)));
		assertEquals("T109 D311", codes(StationManager.filterTrains(all, 0, 4)));
		assertEquals("", codes(StationManager.filterTrains(all, 1, 4)));
	}

	@Test
	public void refreshRetriesWhileSoldOutAndReportsFailures() throws Exception {
		// 济南西 to 上海虹桥 has one train, sold out: the refresh button asks ten times.
		TrainList list = open("JGK", "AOH", TODAY, 0, 0);
		// The only row's state before the refresh is 2.
		assertEquals(Integer.valueOf(2), list.ticketStates.get(0));
		// While every row stays sold out, refresh keeps querying until ten attempts, and
		// soldOutCount counts the one sold-out train.
		list.findViewById(R.id.queryBtn).performClick();
		TrainTests.waitForTask();
		assertEquals(10, list.attemptCount);
		assertEquals(1, list.soldOutCount);

		// With seats left one ask is enough; an unknown pair gives no trains.
		TrainList seats = open("BJP", "SHH", TODAY, 0, 0);
		seats.findViewById(R.id.queryBtn).performClick();
		TrainTests.waitForTask();
		// A single attempt when seats are found: the loop stops at the first answer with seats.
		assertEquals(1, seats.attemptCount);
		TrainList none = open("KMM", "HBB", TODAY, 0, 0);
		none.findViewById(R.id.queryBtn).performClick();
		TrainTests.waitForTask();
		assertEquals("没有您查询的车次信息", ShadowToast.getTextOfLatestToast());

		// With no active network, the refresh stops before any request and shows the no-connection
		// toast.
		ShadowConnectivityManager net = Shadow.extract(seats.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
		net.setActiveNetworkInfo(null);
		seats.findViewById(R.id.queryBtn).performClick();
		TrainTests.waitForTask();
		assertEquals("网络没有连接", ShadowToast.getTextOfLatestToast());
	}
}
