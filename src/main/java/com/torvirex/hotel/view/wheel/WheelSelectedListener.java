package com.torvirex.hotel.view.wheel;

/**
 * 滚轮项点击监听器
 */
public interface WheelSelectedListener {
	/**
	 * 点击滚轮中的一项时回调
	 * @param wheel 滚轮
	 * @param index 被点击项的位置
	 */
	void onItemClicked(WheelView wheel, int index);
}
