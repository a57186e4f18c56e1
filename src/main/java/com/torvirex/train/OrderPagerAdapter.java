package com.torvirex.train;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * 订单的页卡适配器
 */
public class OrderPagerAdapter extends android.support.v4.app.t {
	private ArrayList<Fragment> fragments;

	/**
	 * 初始化
	 * 
	 * @param fm
	 * @param fragments
	 *            页卡列表
	 */
	public OrderPagerAdapter(android.support.v4.app.n fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int a(Object object) {
		return super.a(object);
	}

	@Override
	public Fragment a(int position) {
		return fragments.get(position);
	}

	@Override
	public int b() {
		return fragments.size();
	}
}
