/*
 * Applies WheelScroller deltas to a WheelView and brackets each scroll session with the view's
 * start and end notifications.
 */
package com.torvirex.hotel.view.wheel;

/**
 * 滚轮滚动回调
 */
class WheelViewScrollCallback implements WheelScrollCallback {

	final WheelView wheelView;
	WheelViewScrollCallback(WheelView wheelView){
		this.wheelView = wheelView;
	}


	/**
	 * 开始滚动
	 */
	@Override
	public void onStart(){
		wheelView.isScrollingPerformed = true;
		wheelView.notifyScrollStart();
	}
	/**
	 * 从上到下和从下到上滚动动画
	 * @param offset 滚动偏移量
	 */
	@Override
	public void onScroll(int offset){
		wheelView.doScroll(offset);
		int height = wheelView.getHeight();
		// Clamps the accumulated offset to one view height either way and halts the animation
		// there; with height 300, an offset of 320 becomes 300.
		if(wheelView.scrollingOffset > height){
			wheelView.scrollingOffset = height;
			wheelView.scroller.stopScrolling();
		}else if(wheelView.scrollingOffset < -height){
			wheelView.scrollingOffset = -height;
			wheelView.scroller.stopScrolling();
		}
	}
	/**
	 * 完成滚动
	 */
	@Override
	public void onFinish(){
		if(wheelView.isScrollingPerformed){
			wheelView.notifyScrollEnd();
			wheelView.isScrollingPerformed = false;
		}
		wheelView.scrollingOffset = 0;
		wheelView.invalidate();
	}
	
	/**
	 * 开始调整滚动
	 */
	@Override
	public void onJustifyStart(){
		// Animates a scroll of the leftover offset so the wheel can settle; at one pixel or less
		// nothing is started and the justify loop finishes at once.
		if(Math.abs(wheelView.scrollingOffset) > 1)
			wheelView.scroller.scroll(wheelView.scrollingOffset, 0);
	}
}
