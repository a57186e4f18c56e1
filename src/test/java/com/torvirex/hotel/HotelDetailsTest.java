/*
 * Exercises the hotel detail screens against the hotel server. HotelRooms is checked for its stay
 * header, room rows and sold-out handling. The info, comments, pictures, album, address and map
 * screens are then reached from it. Robolectric only records each follow-on start, so the test
 * reads the recorded intent and builds that screen itself. Because DetailsTesting runs AsyncTasks
 * in line, loaded data is already on screen after one idle.
 */
package com.torvirex.hotel;

import static com.torvirex.hotel.DetailsTesting.hotel;
import static com.torvirex.hotel.DetailsTesting.idle;
import static com.torvirex.hotel.DetailsTesting.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.torlavik.p00070.R;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;
import com.torvirex.hotel.query.HotelInfoService;
import com.torvirex.view.HotelOverlay;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailsTest {

	@Before
	public void setUp() throws Exception {
		DetailsTesting.setUp();
	}

	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// Builds the screen to the resumed state and then runs due main-thread work, so with
		// AsyncTasks running in line its loaded data is already shown.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	private static HotelRooms rooms(H_hotel hotel) {
		// HotelRooms reads the hotel from the h_hotel extra; the stay comes from the preferences
		// that setUp stored.
		return start(HotelRooms.class, new Intent(RuntimeEnvironment.getApplication(), HotelRooms.class).putExtra("h_hotel", hotel));
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static View row(ListAdapter adapter, int position) {
		// Asks the adapter for a fresh row with no parent, so each call inflates a new view
		// independent of the list's own layout.
		return adapter.getView(position, null, null);
	}

	@Test
	public void roomsAndPricesOfTheStay() {
		H_hotel hotel = hotel(103);
		HotelRooms rooms = rooms(hotel);
		View page = rooms.getWindow().getDecorView();
		// The stay header shows two nights, the check-in month and day, and the weekdays of
		// check-in and check-out.
		assertEquals("住 2 晚", text(page, R.id.zhu2));
		assertEquals("12月", text(page, R.id.rznf));
		assertEquals("20", text(page, R.id.rzrq));
		assertEquals("周日", text(page, R.id.rztime));
		assertEquals("周二", text(page, R.id.lztime));
		assertEquals("4人点评", text(page, R.id.textView3));
		// The rooms screen's picture field holds four pictures for hotel 103.
		assertEquals(4, rooms.picture.getSub_pics().size());

		// three rooms, the first with two plans; the suite of an odd hotel is sold out
		ListAdapter adapter = rooms.roomListView.getAdapter();
		// Four rows: two plans for the first room, then one row for each of the other two rooms,
		// the last being the sold-out suite.
		assertEquals(4, adapter.getCount());
		View first = row(adapter, 0);
		assertEquals("标准间", text(first, R.id.room_title));
		assertEquals("无早", text(first, R.id.room_plan));
		assertEquals("￥", text(first, R.id.room_price_code));
		// The first plan's price equals the hotel's listed minimum price, shown after a separate
		// currency-sign view.
		assertEquals(String.valueOf(hotel.getMin_jiage()), text(first, R.id.room_price));
		assertEquals("含早", text(row(adapter, 1), R.id.room_plan));
		assertEquals("大床", text(row(adapter, 2), R.id.room_bed));
		View suite = row(adapter, 3);
		// A sold-out row hides its price part and shows the sold-out part instead.
		assertEquals(View.GONE, suite.findViewById(R.id.room_availabile_layout).getVisibility());
		assertEquals(View.VISIBLE, suite.findViewById(R.id.room_sold_out_layout).getVisibility());

		// Clicking the sold-out row starts nothing; clicking a bookable row starts OrderUserInfo
		// with the chosen plan under room_plan.
		rooms.roomListView.performItemClick(suite, 3, 3);
		assertNull(nextStarted(rooms));
		rooms.roomListView.performItemClick(first, 0, 0);
		Intent order = nextStarted(rooms);
		assertEquals(OrderUserInfo.class.getName(), order.getComponent().getClassName());
		assertEquals("无早", ((H_hotel_price_room_for_display) order.getSerializableExtra("room_plan")).getPlanname());

		// a stay with no night has no rooms
		PreferenceManager.getDefaultSharedPreferences(rooms).edit().putString("date_out", DetailsTesting.IN).commit();
		// Check-out is set equal to check-in before the next screen is built, and that screen then
		// reports that no room can be booked instead of listing rows.
		rooms = rooms(hotel(104));
		assertEquals("当前没有可供预订的房间", text(rooms.getWindow().getDecorView(), R.id.loadingText));
	}

	@Test
	public void hotelInfoAndItsFailedFetch() {
		HotelRooms rooms = rooms(hotel(105));
		rooms.facilityRow.performClick();
		HotelInfo info = start(HotelInfo.class, nextStarted(rooms));
		View page = info.getWindow().getDecorView();
		// Hotel 105's info screen shows its service text, a note that contains 开业, and the
		// accepted cards joined by spaces.
		assertEquals(hotel(105).getService(), text(page, R.id.hotel_info_service));
		assertTrue(text(page, R.id.hotel_info_price).contains("开业"));
		assertEquals("VISA 万事达 银联", text(page, R.id.hotel_info_desc));
		assertEquals(View.VISIBLE, info.cardsRow.getVisibility());

		// For an id the server does not know, the info service returns null instead of throwing.
		assertNull(new HotelInfoService().getHotelInfo("9999"));
	}

	@Test
	public void commentsWithTheirRatingWords() {
		HotelRooms rooms = rooms(hotel(103));
		rooms.commentsRow.performClick();
		HotelComments comments = start(HotelComments.class, nextStarted(rooms));
		ListAdapter adapter = ((android.widget.ListView) comments.findViewById(R.id.hotel_comment_list)).getAdapter();
		// Rows 0 to 2 carry the three rating words in the order 好评, 中评, 差评, and each time must
		// match yyyy-MM-dd HH:mm:ss.
		assertEquals(4, adapter.getCount());
		assertEquals("旅行者", text(row(adapter, 0), R.id.nameView));
		assertEquals("(好评)", text(row(adapter, 0), R.id.scoreView));
		assertEquals("(中评)", text(row(adapter, 1), R.id.scoreView));
		assertEquals("(差评)", text(row(adapter, 2), R.id.scoreView));
		assertEquals("位置好，房间干净", text(row(adapter, 0), R.id.contentView));
		assertTrue(text(row(adapter, 0), R.id.timeView).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void picturesAndAlbum() {
		HotelRooms rooms = rooms(hotel(103));
		rooms.hotelImage.performClick();
		HotelPictures pictures = start(HotelPictures.class, nextStarted(rooms));
		GridView grid = (GridView) pictures.findViewById(R.id.gridView1);
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("标准间", text(row(grid.getAdapter(), 1), R.id.titleText));
		// Grid item 1 is the picture titled 标准间; the album opens at that picture, so its counter
		// reads 2/4, and paging to index 3 gives 4/4.
		grid.performItemClick(null, 1, 1);
		HotelPictureAlbum album = start(HotelPictureAlbum.class, nextStarted(pictures));
		assertEquals("2/4", text(album.getWindow().getDecorView(), R.id.imgnum));
		assertEquals("标准间", text(album.getWindow().getDecorView(), R.id.text));
		((android.support.v4.view.ViewPager) album.findViewById(R.id.pager)).setCurrentItem(3);
		assertEquals("4/4", text(album.getWindow().getDecorView(), R.id.imgnum));
	}

	private static HotelOverlay markers(MapView map) {
		// Index 1 of the map's two overlays is the HotelOverlay with one marker per hotel.
		return (HotelOverlay) map.getOverlays().get(1);
	}

	private static void touch(View view, int action, float x, float y) {
		// Both timestamps are the current uptime, so the gap between a down and a later up comes
		// only from how far the looper was advanced in between.
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
	}

	@Test
	public void mapOfHotelsZoomAndSearchNearALongPress() {
		ArrayList hotels = DetailsTesting.hotels("0101");
		HotelAddressMap map = start(HotelAddressMap.class,
				new Intent(RuntimeEnvironment.getApplication(), HotelAddressMap.class).putExtra("h_hotels", hotels));
		MapView mapView = (MapView) map.findViewById(R.id.bmapsView);
		assertEquals(2, mapView.getOverlays().size());
		assertEquals(hotels.size(), markers(mapView).size());

		// leaving or entering the close zoom levels (15 and up) redraws; moving within them does not
		HotelOverlay before = markers(mapView);
		// The map must open at zoom 15 or above, since moving to 16 keeps the same overlay.
		mapView.getController().setZoom(16);
		assertSame(before, markers(mapView));
		mapView.getController().setZoom(14);
		assertNotSame(before, markers(mapView));
		before = markers(mapView);
		mapView.getController().setZoom(13);
		assertSame(before, markers(mapView));
		mapView.getController().setZoom(15);
		assertNotSame(before, markers(mapView));

		// These properties set what the location lookup reports, and the address line shows that
		// address after the long press.
		System.setProperty("location.city", "北京市");
		System.setProperty("location.address", "北京市东城区");
		float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f;
		touch(mapView, MotionEvent.ACTION_DOWN, x, y);
		// One second of looper time between the down and the up turns the touch into a long press
		// at the map's centre.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(mapView, MotionEvent.ACTION_UP, x, y);
		idle();
		assertEquals(View.VISIBLE, map.locateButton.getVisibility());
		// After the long press, map.hotels holds only hotels whose getJuli is at most 3000.
		for (Object near : map.hotels) {
			assertTrue(((H_hotel) near).getJuli() <= 3000);
		}
		assertEquals("北京市东城区", text(map.getWindow().getDecorView(), R.id.hotel_address));
		// the pin of the pressed point comes after the hotels and opens nothing
		HotelOverlay found = markers(mapView);
		// The new overlay has one marker per nearby hotel plus the pin, so the pin's index is
		// map.hotels.size(); onTap returns false there, while index 0 opens HotelRooms.
		assertEquals(map.hotels.size() + 1, found.size());
		assertFalse(found.onTap(map.hotels.size()));
		assertNull(nextStarted(map));
		found.onTap(0);
		assertEquals(HotelRooms.class.getName(), nextStarted(map).getComponent().getClassName());

		// locateButton passes the nearby hotels on to HotelList under hotellists, equal to
		// map.hotels.
		map.locateButton.performClick();
		Intent list = nextStarted(map);
		assertEquals(HotelList.class.getName(), list.getComponent().getClassName());
		assertEquals(map.hotels, list.getSerializableExtra("hotellists"));
	}

	@Test
	public void addressScreenFromTheRoomsAndItsMap() {
		H_hotel hotel = hotel(103);
		HotelRooms rooms = rooms(hotel);
		// The address row opens HotelAddress for the same hotel, and its map link opens
		// HotelAddressMap with only that hotel, so a single marker is shown.
		rooms.addressRow.performClick();
		HotelAddress address = start(HotelAddress.class, nextStarted(rooms));
		View page = address.getWindow().getDecorView();
		assertEquals(hotel.getAddress(), text(page, R.id.hotel_address));
		assertEquals(hotel.getCbd(), text(page, R.id.hotel_esdname));
		// The extra line depends on the server's info for the hotel, and here it mentions a metro
		// station.
		assertTrue(text(page, R.id.hotel_address_extra).contains("地铁站"));
		address.mapLinkView.performClick();
		HotelAddressMap map = start(HotelAddressMap.class, nextStarted(address));
		assertEquals(hotel.getHotelName(), text(map.getWindow().getDecorView(), R.id.hotel_title));
		assertEquals(1, markers((MapView) map.findViewById(R.id.bmapsView)).size());

		// a hotel that the server no longer knows: no info, no pictures
		H_hotel gone = hotel(103);
		// A freshly fetched copy of hotel 103 is given id 9999, which the server does not know.
		// HotelAddress then leaves the extra line empty, and clicking the rooms screen's image
		// starts no picture screen.
		gone.setID(9999);
		address = start(HotelAddress.class, new Intent(RuntimeEnvironment.getApplication(), HotelAddress.class).putExtra("h_hotel", gone));
		assertEquals("", text(address.getWindow().getDecorView(), R.id.hotel_address_extra));
		rooms = rooms(gone);
		rooms.hotelImage.performClick();
		assertNull(nextStarted(rooms));
	}
}
