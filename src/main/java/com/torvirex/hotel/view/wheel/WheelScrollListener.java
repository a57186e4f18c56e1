package com.torvirex.hotel.view.wheel;

/**
 * 滚轮滚动监听器
 */
public interface WheelScrollListener {
	/**
	 * 开始滚动时回调
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚动停止（已对齐到一项）时回调
	 */
	void onScrollingFinished(WheelView wheel);
}
