package com.torvirex.hotel.view.wheel;

/**
 * 滚轮当前项变化监听器
 */
public interface WheelChangedListener {
	/**
	 * 当前项变化时回调
	 * @param wheel 滚轮
	 * @param oldValue 原来的当前项
	 * @param newValue 新的当前项
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
