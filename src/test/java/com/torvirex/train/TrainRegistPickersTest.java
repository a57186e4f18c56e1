/*
 * Checks the three pickers of the registration form, each of which finishes with RESULT_OK and
 * puts its choice in the result intent. They are a province list filtered by typed letters, a
 * school list filtered by name, and three date wheels. initSchoolData loads the school data after
 * TrainTests.reset in every setUp, so the school search has entries to match.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.widget.ListView;

import com.torlavik.p00070.R;
import com.torvirex.train.dao.StationManager;
import com.torvirex.train.model.Region;
import com.torvirex.train.model.School;

@RunWith(RobolectricTestRunner.class)
public class TrainRegistPickersTest {

	@Before
	public void setUp() throws Exception {
		TrainTests.reset();
		new StationManager(RuntimeEnvironment.getApplication()).initSchoolData();
	}

	@Test
	public void pickersReturnTheChosenProvinceSchoolAndBirthday() {
		TrainRegistProvince province = Robolectric.buildActivity(TrainRegistProvince.class).setup().get();
		// Typing hb narrows the provinces to two, and the second row is the one clicked.
		province.searchInput.setText("hb");
		assertEquals(2, province.provinces.size());
		((ListView) province.findViewById(R.id.provinces_list)).performItemClick(null, 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(province).getResultCode());
		assertEquals("湖北", ((Region) shadowOf(province).getResultIntent().getSerializableExtra("province")).getProvince());

		TrainRegistSchool school = Robolectric.buildActivity(TrainRegistSchool.class).setup().get();
		school.searchEdit.setText("清华");
		((ListView) school.findViewById(R.id.school_listview)).performItemClick(null, 0, 0);
		assertEquals("清华大学", ((School) shadowOf(school).getResultIntent().getSerializableExtra("school")).getChineseName());

		TrainRegistBirthday birthday = Robolectric.buildActivity(TrainRegistBirthday.class).setup().get();
		// Wheel items are offsets from the first entry: year item 90 is minYear plus 90, month
		// item 2 gives 03 and day item 14 gives 15. The result is the date joined with dashes,
		// with month and day as two digits.
		birthday.yearWheel.setCurrentItem(90);
		birthday.monthWheel.setCurrentItem(2);
		birthday.dayWheel.setCurrentItem(14);
		birthday.confirmButton.performClick();
		assertEquals((birthday.minYear + 90) + "-03-15", shadowOf(birthday).getResultIntent().getStringExtra("choosed_date"));
	}
}
