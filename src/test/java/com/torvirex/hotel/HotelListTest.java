/*
 * Drives the hotel result list end to end under Robolectric. The stub server's first page is
 * passed to HotelList in its intent, and the search URL and page number are stored in preferences
 * beforehand. The test checks how a row is bound, including the icons on a recycled row. It then
 * scrolls to the end twice: the first time fetches page 2, and the second finds an empty page,
 * sets noMore and shows a toast. Finally, tapping a row opens HotelRooms for that same hotel.
 */
package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlavik.p00070.R;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.query.HotelSearchService;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.TrainTests;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.hotel.HotelServer;

@RunWith(RobolectricTestRunner.class)
public class HotelListTest {

	@Before
	public void setUp() throws Exception {
		// Runs before every test so each one starts with a started licence, a fresh database copy
		// and a running stub server.
		HotelTests.reset();
	}

	/**
	 * Reads a child's text by id; the id must name a TextView or the cast fails.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void rowsLoadMoreUntilNoneLeftAndOpenRooms() throws Exception {
		HotelSearchService service = new HotelSearchService();
		// With every filter null, only the city goes into the URL.
		String url = service.buildSearchUrl("0101", false, null, null, null, null, null, null, null, null, null);
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putString("url_search", url);
		// Page 1 matches the page fetched below with page size "20" and page "1", so the first
		// load-more request is expected to ask for pg=2.
		prefs.putInt("page_num", 1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelList.class)
				.putExtra("hotellists", service.searchHotels(url, "20", "1"));
		// setup() takes the activity through create, start and resume, so the list and its adapter
		// exist before rows are asked for.
		HotelList list = Robolectric.buildActivity(HotelList.class, intent).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.listView1);

		// row 4: 皇冠假日 in 王府井, 799 a night, cash back 50, WIFI and parking
		View row = list.adapter.getView(4, null, listView);
		assertEquals("皇冠假日(北京王府井店)", text(row, R.id.hotel_title));
		assertEquals("799", text(row, R.id.priceView));
		assertEquals("返￥50", text(row, R.id.returnView));
		assertEquals("高档型", text(row, R.id.hotel_level));
		assertEquals("王府井", text(row, R.id.areaView));
		assertEquals("北京市王府井38号", text(row, R.id.destination));
		assertTrue(text(row, R.id.scoreView).endsWith("分"));
		assertEquals(View.VISIBLE, row.findViewById(R.id.wifi).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.parking).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.dis).getVisibility());
		// a recycled row takes the next hotel's icons: 希尔顿 has no WIFI
		row = list.adapter.getView(5, row, listView);
		assertEquals(View.GONE, row.findViewById(R.id.wifi).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.parking).getVisibility());
		// Waiting for this picture request shows that a bound row starts its image load off the
		// main thread.
		TrainTests.waitFor(() -> HotelServer.requests.contains("/pic/105.png"));

		AbsListView.OnScrollListener scroll = shadowOf(listView).getOnScrollListener();
		// The first visible item is 15 and 6 items are visible, and 15 + 6 = 21 equals the total
		// count, so the last item is on screen when the list goes idle.
		scroll.onScroll(listView, 15, 6, 21);
		scroll.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Page 2 holds 4 hotels, so 20 + 4 = 24 once loading has finished.
		TrainTests.waitFor(() -> list.hotels.size() == 24 && !list.loading);
		assertEquals(2, list.pageNum);
		assertTrue(HotelServer.requests.get(HotelServer.requests.size() - 1).endsWith("&pagesize=20&pg=2"));

		// Again 19 + 6 = 25 reaches the end; page 3 is empty, so noMore is set while the size
		// stays 24 and pageNum stays 2.
		scroll.onScroll(listView, 19, 6, 25);
		scroll.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		TrainTests.waitFor(() -> list.noMore);
		assertEquals("酒店全部加载完成", HotelSearchTest.toast());
		assertEquals(24, list.hotels.size());
		assertEquals(2, list.pageNum);

		// Position 21 falls in the hotels that came from page 2.
		shadowOf(listView).performItemClick(21);
		Intent rooms = shadowOf(list).getNextStartedActivity();
		assertEquals(HotelRooms.class.getName(), rooms.getComponent().getClassName());
		assertEquals(((H_hotel) list.hotels.get(21)).getID(), ((H_hotel) rooms.getSerializableExtra("h_hotel")).getID());
	}
}
