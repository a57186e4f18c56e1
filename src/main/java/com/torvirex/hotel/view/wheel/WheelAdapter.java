package com.torvirex.hotel.view.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 
 * 轮适配器接口。
 * 　适配器对象为wheelView提供数据并响应视图事件。
 */
public interface WheelAdapter {
	/**
	 *　轮中的项目数。
	 * @return 项目计数
	 */
	public int getItemCount();
	
	/**
	 * 项目视图
	 * @param position 项目位置
	 * @param convertView 可重用的旧视图，可能为空
	 * @param parent 父视图
	 * @return 项目视图
	 */
	public View getView(int position, View convertView, ViewGroup parent);
	
	/**
	 * 空项目视图
	 * @param convertView 可重用的旧视图，可能为空
	 * @param viewGroup 父视图
	 * @return 空项目视图
	 */
	public View getEmptyView(View convertView, ViewGroup viewGroup);

	/**
	 * @param observer 数据变化监听器
	 */
	public void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Counterpart of registerDataSetObserver. A registered observer holds its wheel, so an adapter
	 * that keeps it could keep the wheel reachable.
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
