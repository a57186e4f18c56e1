/*
 * Supplies GuidePageView pages to the guide ViewPager, building each page once and caching it by
 * position. Destroying a page only clears its image and leaves it attached to the pager, and
 * instantiating it again reloads the image, so views are reused instead of recreated.
 */
package com.torvirex.portal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.HashMap;

/**
 * GuidePagerAdapter to show the start up image
 */
public class GuidePagerAdapter extends PagerAdapter{

	private int[] images;
	private Context context;
	/**
	 * Cache from position to page, with boxed Integer keys.
	 */
	private HashMap pages;
	
	@SuppressLint("UseSparseArrays")
	public GuidePagerAdapter(Context context, int[] images) {
		this.context = context;
		this.images = images;
		this.pages = new HashMap();
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public Object instantiateItem(View view, int position) {
		GuidePageView page;
		if (pages.containsKey(position)) {
			page = (GuidePageView) pages.get(position);
			page.showImage();
		} else {
			boolean isLast = false;
			// Only the final position gets the button; with four images that is position 3.
			if (images.length == position + 1) {
				isLast = true;
			}
			page = new GuidePageView(context,isLast);
			
			page.setData(images[position]);
			pages.put(position, page);
			((ViewPager) view).addView(page);
		}
		return page;
	}

	@Override
	public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
	}

	@Override
	public void startUpdate(View view) {
	}

	@Override
	public void destroyItem(View view, int position, Object object) {
		GuidePageView page = (GuidePageView) object;
		page.clearImage();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the page view itself as the key object.
		return view == object;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public void finishUpdate(View view) {
	}
}
