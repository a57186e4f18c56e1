/*
 * Checks the station picker TrainCityList and the search in StationNameDao. The picker's list
 * starts with the current-city row, then history, hot cities and letter groups. Typing filters the
 * list, a click returns the station and records it in history, and a click on the first row
 * locates the device and stores its city.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.torlavik.p00070.R;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.dao.StationManager;
import com.torvirex.train.dao.StationNameDao;
import com.torvirex.train.model.StationName;

@RunWith(RobolectricTestRunner.class)
public class StationPickerTest {

	@Before
	public void setUp() throws Exception {
		TrainTests.reset();
		// Fills the station table that the picker and the searches read.
		new StationManager(RuntimeEnvironment.getApplication()).refreshStations("1");
	}

	/**
	 * Each row is written as its letter and name, so whole lists can be compared as strings.
	 */
	private static List<String> rows(ListAdapter adapter) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			StationName s = (StationName) adapter.getItem(i);
			rows.add(s.getAbcd() + ":" + s.getHz());
		}
		return rows;
	}

	@Test
	public void searchPickAndLocate() throws Exception {
		new PrefsHelper(RuntimeEnvironment.getApplication()).addStationHistory("南京");
		TrainCityList list = Robolectric.buildActivity(TrainCityList.class).setup().get();
		List<String> rows = rows(list.cityListView.getAdapter());
		// The current-city row shows null until a location has been found.
		assertEquals("[当前城市:null, 历史查询:南京, 热门城市:北京, 热门城市:上海, 热门城市:广州, 热门城市:深圳, B:北京]",
				rows.subList(0, 7).toString());
		// Touching the letter bar's third label (热门) moves the list to the hot rows.
		View letters = list.findViewById(R.id.city_letters);
		// The y value is the middle of the third of 29 equal slots in the bar's height, which
		// selects the first hot-city row at position 2.
		letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 2.5f / 29, 0));
		assertEquals(2, list.cityListView.getSelectedItemPosition());

		// The pinyin "shang" matches both 上海 stations.
		list.searchInput.setText("shang");
		assertEquals("[S:上海, S:上海虹桥]", rows(list.cityListView.getAdapter()).toString());
		shadowOf(list.cityListView).performItemClick(1);
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		assertEquals("上海虹桥", shadowOf(list).getResultIntent().getStringExtra("station_name"));
		// The picked station also goes to the front of the station history.
		assertEquals("上海虹桥", new PrefsHelper(list).getStationHistory().get(0));

		// The placeholder row locates: the location stand-in reports 广州市, which becomes the current city.
		System.setProperty("location.city", "广州市");
		list = Robolectric.buildActivity(TrainCityList.class).setup().get();
		shadowOf(list.cityListView).performItemClick(0);
		// The stored city drops the trailing 市. The wait is needed because locating finishes after
		// the click returns.
		TrainTests.waitFor(() -> "广州".equals(new PrefsHelper(RuntimeEnvironment.getApplication()).getString("my_city_name")));
		assertEquals("当前城市:广州", rows(list.cityListView.getAdapter()).get(0));
	}

	@Test
	public void stationSearchMatchesLetterNamePinyinAndInitials() {
		StationNameDao dao = new StationNameDao(RuntimeEnvironment.getApplication());
		// bj is read as initials and matches three stations.
		assertEquals(3, dao.searchStations("bj").size());
		assertEquals("北京西", ((StationName) dao.searchStations("北京西").get(0)).getHz());
		// A single letter returns every station filed under it, in the order shown.
		assertEquals("[S:上海, S:上海虹桥, S:深圳, S:深圳北, S:苏州, S:石家庄, S:沈阳]", hz(dao.searchStations("S")));
		assertEquals("[C:长沙, C:长沙南]", hz(dao.searchStations("changsha")));
		assertEquals(0, dao.searchStations("xyz").size());
	}

	private static String hz(List list) {
		List<String> out = new ArrayList<String>();
		for (Object o : list) {
			out.add(((StationName) o).getAbcd() + ":" + ((StationName) o).getHz());
		}
		return out.toString();
	}
}
