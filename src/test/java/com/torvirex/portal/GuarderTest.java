/*
 * Starts the guide activity and checks that its pager has four pages, with the first showing its
 * image and no button. It then turns to the last page and clicks the one visible button, which
 * must start TrainSearch.
 */
package com.torvirex.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.torlavik.p00070.R;
import com.torvirex.train.TrainSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuarderTest {

	@Test
	public void fourPagesAndTheLastOneOpensTrainSearch() {
		Guarder guarder = Robolectric.buildActivity(Guarder.class).setup().get();
		ViewPager pager = (ViewPager) guarder.findViewById(R.id.guide_viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		GuidePageView first = (GuidePageView) pager.getChildAt(0);
		assertNotNull(((ImageView) first.findViewById(R.id.guide_imagev)).getDrawable());
		assertEquals(View.GONE, first.findViewById(R.id.guide_imageb).getVisibility());

		pager.setCurrentItem(3);
		// Idling the main looper lets the pager create and lay out the page for position 3 before
		// its button is looked for.
		shadowOf(Looper.getMainLooper()).idle();
		View button = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View b = pager.getChildAt(i).findViewById(R.id.guide_imageb);
			// Only one page may show its button; a second visible one fails the null check.
			if (b.getVisibility() == View.VISIBLE) {
				assertEquals(null, button);
				button = b;
			}
		}
		button.performClick();
		Intent next = shadowOf(guarder).getNextStartedActivity();
		assertEquals(TrainSearch.class.getName(), next.getComponent().getClassName());
	}
}
