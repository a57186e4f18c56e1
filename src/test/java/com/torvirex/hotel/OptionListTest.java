/*
 * Checks that OptionList still works when it receives a RoomNumberList extra that has been through
 * a Parcel, as on a device. It should show six entries and answer a tap with that position as
 * level_position.
 */
package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ListView;
import android.widget.TextView;

import com.torlavik.p00070.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionListTest {

	@Test
	public void listHeldByItsActivitySurvivesTheIntentAndReturnsThePick() {
		OrderUserInfo order = Robolectric.buildActivity(OrderUserInfo.class).get();
		Intent intent = new Intent().putExtra("option_values", new RoomNumberList(order));
		// as on a device, the extras go through a Parcel; a List extra travels as its items only,
		// so the list's own field (its Activity) is not written
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// Rebuilds the intent from the parcel, so the activity sees only what parcelling kept.
		Intent received = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		OptionList list = Robolectric.buildActivity(OptionList.class, received).setup().get();
		// Runs pending main-thread work so the list lays out its child rows before getChildAt.
		shadowOf(Looper.getMainLooper()).idle();
		ListView listView = (ListView) list.findViewById(R.id.listView01);
		assertEquals(6, listView.getCount());
		// Position 2 reads three rooms, so the entries count from one room.
		assertEquals("3间", ((TextView) listView.getChildAt(2)).getText().toString());
		listView.performItemClick(listView.getChildAt(2), 2, 2);
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		// The result is the tapped position, not the label.
		assertEquals(2, shadowOf(list).getResultIntent().getIntExtra("level_position", -1));
	}
}
