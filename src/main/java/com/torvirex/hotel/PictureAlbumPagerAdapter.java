/*
 * Supplies PictureAlbumPageView pages to a ViewPager, one per picture. Pages are kept in pageViews
 * by position and added to the container only on first use. destroyItem recycles a page's bitmap
 * but leaves the page attached and mapped, so instantiateItem reloads its image when the page is
 * needed again. State is neither saved nor restored.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic_sub;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureAlbumPagerAdapter extends android.support.v4.view.PagerAdapter {

	private ArrayList pictures;
	private HashMap pageViews;
	private Context context;

	public PictureAlbumPagerAdapter(Context context, ArrayList pictures) {
		super();
		this.context = context;
		this.pictures = pictures;
		this.pageViews = new HashMap();
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {

		PictureAlbumPageView pageView;

		// A page seen before, e.g. page 0 after swiping to page 3 and back, is already in the
		// container, so only its image is reloaded.
		if (pageViews.containsKey(position)) {
			pageView = (PictureAlbumPageView) pageViews.get(position);
			pageView.loadImage();
		} else {
			pageView = new PictureAlbumPageView(context);
			pageView.setData((H_hotel_pic_sub) pictures.get(position));

			// Keys are autoboxed positions, so later lookups by int position match them.
			pageViews.put(position, pageView);
			((ViewPager) container).addView(pageView);
		}

		return pageView;
	}

	@Override
	public void destroyItem(View container, int position, Object item) {
		
		PictureAlbumPageView pageView = (PictureAlbumPageView) item;
		
		pageView.recycleBitmap();
	}

	@Override
	public boolean isViewFromObject(View view, Object item) {
		// Each page is returned as its own key, so an identity comparison is enough.
		return  view==item;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public void finishUpdate(View container) {

	}

}
