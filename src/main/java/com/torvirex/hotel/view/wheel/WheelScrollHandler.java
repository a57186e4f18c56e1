/*
 * Animation loop for WheelScroller: each message advances the Scroller, reports the Y change since
 * the previous step, and reposts itself until the animation ends, then either starts justifying or
 * finishes the scroll, depending on which message was running.
 */
package com.torvirex.hotel.view.wheel;

import android.os.Handler;
import android.os.Message;

/**
 * WheelScrollHandler drives the scroller animation
 * 
 * */
class WheelScrollHandler extends Handler{

	final WheelScroller owner;
	WheelScrollHandler(WheelScroller wheelscroller){
		owner = wheelscroller;
	}
	@Override
	public void handleMessage(Message message){
		owner.scroller.computeScrollOffset();
		int currY = owner.scroller.getCurrY();
		int delta = owner.lastScrollY - currY;
		owner.lastScrollY = currY;
		if(delta != 0)
			owner.callback.onScroll(delta);
		// Ends the animation once it is within one pixel of its target, so a last fractional step
		// cannot keep the loop alive.
		if(Math.abs(currY - owner.scroller.getFinalY()) < 1){
			owner.scroller.getFinalY();
			owner.scroller.forceFinished(true);
		}
		if(!owner.scroller.isFinished())
			owner.handler.sendEmptyMessage(message.what);
		else if(message.what == owner.scrollMessage){
			owner.justify();
		}else{
			owner.finishScrolling();
		}
	}
}
