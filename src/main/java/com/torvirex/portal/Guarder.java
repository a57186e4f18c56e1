/*
 * Guide activity that pages through the four guide images in a ViewPager and finishes itself as
 * soon as it is paused, so leaving it, for example through the last page's button, removes it from
 * the back stack.
 */
package com.torvirex.portal;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;

public class Guarder extends Activity {

	private ViewPager viewPager;
	private GuidePagerAdapter adapter;
	private int[] guideImages = { R.drawable.guide_header_1, R.drawable.guide_header_2,
			R.drawable.guide_header_3, R.drawable.guide_header_bg };

	private void findViews() {
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
	}

	private void setupAdapter() {
		adapter = new GuidePagerAdapter(this, guideImages);
		viewPager.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide_main);
		findViews();
		setupAdapter();
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
