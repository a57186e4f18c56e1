/*
 * Gesture callbacks for WheelScroller that turn a fling into a Scroller animation and consume
 * plain scrolls, since WheelScroller.onTouchEvent already moves the wheel on each move event.
 */
package com.torvirex.hotel.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Wheel GestureListener
 */
class WheelGestureListener extends GestureDetector.SimpleOnGestureListener{

	final WheelScroller owner;
	
	WheelGestureListener(WheelScroller wheelscroller){
		owner = wheelscroller;
	}
	
	@Override
	public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY){
		// The fling starts at Y 0 so the handler's delta measures only this fling, and the
		// velocity is negated so fling deltas carry the same sign as finger moves.
		owner.lastScrollY = 0;
		owner.scroller.fling(0, owner.lastScrollY, 0, (int)-velocityY, 0, 0, 
				-Integer.MAX_VALUE, Integer.MAX_VALUE);
		
		owner.sendMessage(owner.scrollMessage);
		return true;
	}

	/**
	 * 消费滚动事件，移动由WheelScroller.onTouchEvent处理。
	 */
	@Override
	public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY){
		return true;
	}
	
}
