/*
 * Checks HotelCityList: current, history and hot cities come before the lettered rows. It also
 * checks jumping by index labels, filtering by typed letters, and returning the picked city's id
 * while recording it in history. Finally, the current-city row is filled from a location lookup.
 */
package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListAdapter;

import com.torvirex.hotel.model.m_base.B_city;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.TrainTests;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotelCityListTest {

	@Before
	public void setUp() throws Exception {
		HotelTests.reset();
	}

	/**
	 * Rows are flattened to group:name strings, so whole lists compare as one string.
	 */
	private static List<String> rows(ListAdapter adapter) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			B_city c = (B_city) adapter.getItem(i);
			rows.add(c.getAbcd() + ":" + c.getCName());
		}
		return rows;
	}

	@Test
	public void searchPickAndLocate() throws Exception {
		new PrefsHelper(RuntimeEnvironment.getApplication()).addCityHistory("杭州");
		HotelCityList list = Robolectric.buildActivity(HotelCityList.class).setup().get();
		List<String> rows = rows(list.cityList.getAdapter());
		// No location is known yet, so the current-city row names null; the history row shows the
		// city added just before the screen was built.
		assertEquals("[当前城市:null, 历史查询:杭州, 热门城市:北京, 热门城市:上海, 热门城市:广州, 热门城市:深圳, B:北京, C:成都]",
				rows.subList(0, 8).toString());
		// 热门 selects position 2, the first hot-city row, and S selects the first row in group S.
		new CityTabChangeListener(list).onMessage("热门");
		assertEquals(2, list.cityList.getSelectedItemPosition());
		new CityTabChangeListener(list).onMessage("S");
		assertEquals("S:上海", rows.get(list.cityList.getSelectedItemPosition()));

		list.searchInput.setText("sh");
		assertEquals("[S:上海, S:深圳]", rows(list.cityList.getAdapter()).toString());
		// Position 1 of the filtered list is 深圳: its id 2003 is returned and it becomes the first
		// history entry.
		shadowOf(list.cityList).performItemClick(1);
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		assertEquals("2003", shadowOf(list).getResultIntent().getStringExtra("cid"));
		assertEquals("深圳", new PrefsHelper(list).getCityHistory().get(0));

		// The placeholder row locates: the location stand-in reports 上海市, which becomes the current city.
		System.setProperty("location.city", "上海市");
		list = Robolectric.buildActivity(HotelCityList.class).setup().get();
		shadowOf(list.cityList).performItemClick(0);
		// The lookup finishes later, so the test waits until the stored my_city_name is 上海, the
		// reported 上海市 without its last character.
		TrainTests.waitFor(() -> "上海".equals(new PrefsHelper(RuntimeEnvironment.getApplication()).getString("my_city_name")));
		assertEquals("当前城市:上海", rows(list.cityList.getAdapter()).get(0));
	}
}
