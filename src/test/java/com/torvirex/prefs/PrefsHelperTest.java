/*
 * Checks the three-entry city and station histories kept by PrefsHelper, and that they persist
 * across instances.
 */
package com.torvirex.prefs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

	@Test
	public void historyKeepsThreeNewestWithoutRepeats() {
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		// An untouched history still has three entries, each of them empty.
		assertEquals(Arrays.asList("", "", ""), prefs.getCityHistory());
		for (String city : new String[] { "北京", "上海", "北京", "广州", "深圳" }) {
			prefs.addCityHistory(city);
		}
		// A repeat is ignored rather than moved. After 北京 and 上海, the second 北京 changes nothing,
		// then 广州 and 深圳 push 北京 out.
		assertEquals(Arrays.asList("深圳", "广州", "上海"), prefs.getCityHistory());

		prefs.addStationHistory("南京");
		prefs.addStationHistory("南京");
		assertEquals(Arrays.asList("南京", "", ""), prefs.getStationHistory());
		assertEquals(Arrays.asList("深圳", "广州", "上海"), new PrefsHelper(RuntimeEnvironment.getApplication()).getCityHistory());
	}
}
