/*
 * Drives TrainSearch. Each row opens a picker screen, and pick() feeds that screen's answer back
 * as though it had finished with RESULT_OK. Stations and config are loaded before the activity is
 * built, so the screen starts with them. The query button works in the background and then starts
 * TrainList with the query address, the trains left after any chosen filters, and their count. Any
 * RailwayServer routes a test replaces are restored in tearDown by LeftTicketRoutes.register.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.torlavik.p00070.R;
import com.torvirex.hotel.DateList;
import com.torvirex.hotel.HotelSearch;
import com.torvirex.hotel.OptionList;
import com.torvirex.options.Options;
import com.torvirex.train.dao.StationManager;
import com.torvirex.train.model.TrainDetail;
import com.torvirex.train.util.DateUtils;

import stubs.railway.LeftTicketRoutes;
import stubs.railway.RailwayServer;

@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest {

	private TrainSearch search;

	@Before
	public void setUp() throws Exception {
		TrainTests.reset();
		StationManager stations = new StationManager(RuntimeEnvironment.getApplication());
		stations.refreshStations("1");
		stations.initConfig();
		search = Robolectric.buildActivity(TrainSearch.class).setup().get();
	}

	@After
	public void tearDown() {
		// Restores the query routes that a test replaced through RailwayServer.route.
		LeftTicketRoutes.register();
	}

	/** Clicks the view and answers the screen it opened, as that screen would. */
	private Intent pick(int id, Class<?> screen, Intent answer) {
		// getNextStartedActivity removes the intent it returns, so each click is checked once. A
		// null answer only checks which screen was opened.
		search.findViewById(id).performClick();
		Intent opened = shadowOf(search).getNextStartedActivity();
		assertEquals(screen.getName(), opened.getComponent().getClassName());
		if (answer != null) {
			shadowOf(search).receiveResult(opened, Activity.RESULT_OK, answer);
		}
		return opened;
	}

	private String text(int id) {
		return ((TextView) search.findViewById(id)).getText().toString();
	}

	@Test
	public void pickStationsDateAndFiltersThenQuery() throws Exception {
		String tomorrow = DateUtils.formatDate(DateUtils.addDays(new Date(), 1), "yyyy-MM-dd");
		pick(R.id.source_station_row, TrainCityList.class, new Intent().putExtra("station_name", "北京"));
		pick(R.id.destination_station_row, TrainCityList.class, new Intent().putExtra("station_name", "上海"));
		pick(R.id.date_row, DateList.class, new Intent().putExtra("choosed_date", tomorrow));
		// Each picker shows the list whose index its answer selects.
		assertEquals(Options.trainTypes, pick(R.id.seat_type_row, OptionList.class, new Intent().putExtra("level_position", 0))
				.getSerializableExtra("option_values"));
		assertEquals(Options.ticketTypes, pick(R.id.train_type_row, OptionList.class, new Intent().putExtra("level_position", 1))
				.getSerializableExtra("option_values"));
		assertEquals(Options.timeSlots, pick(R.id.passenger_type_row, OptionList.class, new Intent().putExtra("level_position", 4))
				.getSerializableExtra("option_values"));
		// The two labels show the choices pick() fed back: index 1 of the ticket types and index 4
		// of the time slots.
		assertEquals("北京 上海 " + tomorrow + " 学生票 " + Options.timeSlots.get(4), text(R.id.source_station) + " "
				+ text(R.id.destination_station) + " " + text(R.id.date_select) + " " + text(R.id.train_type_select)
				+ " " + text(R.id.passenger_type_select));
		pick(R.id.back_icon, HotelSearch.class, null);
		pick(R.id.login_label, TrainLogin.class, null);

		search.findViewById(R.id.txt_blue_tip).performClick();
		TrainTests.waitForTask();
		Intent list = shadowOf(search).getNextStartedActivity();
		assertEquals(TrainList.class.getName(), list.getComponent().getClassName());
		// Choosing a ticket type replaces the ADULT purpose code that the list tests use.
		assertTrue(list.getStringExtra("query_url").contains("train_date=" + tomorrow + "&leftTicketDTO.from_station=BJP"
				+ "&leftTicketDTO.to_station=SHH&purpose_codes=0X00"));
		ArrayList tickets = (ArrayList) list.getSerializableExtra("tickets");
		// With slot 4 chosen, only T109 and D311 remain, and paraTrainNumber counts these filtered
		// trains.
		assertEquals("T109 D311", ((TrainDetail) tickets.get(0)).getTrainCode() + " " + ((TrainDetail) tickets.get(1)).getTrainCode());
		assertEquals("2", list.getStringExtra("paraTrainNumber"));
	}

	@Test
	public void queryRetriesOnQueryTAndReportsFailures() throws Exception {
		// A short answer from query: the same query again on queryT.
		RailwayServer.route("/otn/leftTicket/query", call -> "{}");
		search.findViewById(R.id.txt_blue_tip).performClick();
		TrainTests.waitForTask();
		Intent list = shadowOf(search).getNextStartedActivity();
		assertTrue(list.getStringExtra("query_url").startsWith("https://kyfw.12306.cn/otn/leftTicket/queryT?"));
		// No filter is chosen in this test, so the retried query passes all five trains.
		assertEquals("5", list.getStringExtra("paraTrainNumber"));

		// The query page fails: a time-out, and no list.
		RailwayServer.route("/otn/leftTicket/init", call -> {
			throw new IOException("down");
		});
		search.findViewById(R.id.txt_blue_tip).performClick();
		TrainTests.waitForTask();
		assertEquals("网络连接超时", TrainTests.toast());
		// A null intent shows that no list was started after the failure.
		assertEquals(null, shadowOf(search).getNextStartedActivity());

		// A date before today is refused before any request.
		((TextView) search.findViewById(R.id.date_select)).setText("2000-01-01");
		search.findViewById(R.id.txt_blue_tip).performClick();
		// The date check runs as soon as the button is clicked, so the toast is read without
		// waiting for a task.
		assertEquals("出发时间早于今日", TrainTests.toast());
	}
}
