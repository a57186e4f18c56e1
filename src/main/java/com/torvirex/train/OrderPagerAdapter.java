/*
 * Serves the order page fragments from the list given at construction; a position indexes that
 * list directly and the page count is its size.
 */
package com.torvirex.train;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * 订单的页卡适配器
 */
public class OrderPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private ArrayList<Fragment> fragments;

	/**
	 * 初始化
	 * 
	 * @param fm
	 * @param fragments
	 *            页卡列表
	 */
	public OrderPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getItemPosition(Object object) {
		// Delegating keeps the default answer, under which existing pages are treated as unchanged
		// when the data set changes.
		return super.getItemPosition(object);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
