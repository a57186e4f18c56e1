/*
 * Turns touch input and programmatic scroll requests into vertical pixel deltas for a
 * WheelScrollCallback. Touch moves are reported directly, while flings and scroll() calls run a
 * Scroller that WheelScrollHandler steps one message at a time. When a scroll or fling ends, or a
 * touch lifts without a fling, justify() asks the callback to settle, and after that justify run
 * finishScrolling() sends onFinish. The scrolling flag makes onStart fire once per session.
 */
package com.torvirex.hotel.view.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// public class WheelScroller class object for spin.

public class WheelScroller {
	
	/**
	 * scrollMessage (id 0) drives a scroll or fling and then justifies; justifyMessage (id 1)
	 * drives the justify animation and then finishes.
	 */
	Scroller scroller;
	final int scrollMessage;
	final int justifyMessage;
	Handler handler;
	private GestureDetector gestureDetector;
	WheelScrollCallback callback;
	/**
	 * Scroller Y read at the previous step; it is reset to 0 before each animation because both
	 * scroll() and fling start at Y 0.
	 */
	int lastScrollY;
	private GestureDetector.SimpleOnGestureListener gestureListener = new WheelGestureListener(this);

	private boolean scrolling;
	private float lastTouchY;
	private Context context;
	
	@SuppressLint("NewApi")
	public WheelScroller(Context context, WheelScrollCallback wheelScrollCallback) {
		//这个消息主要是为了以后在面板上滚动完，然后在滚到指定位置。
		//在Scroller中最终调用justify()静止，详细可参考justify()方法。
		scrollMessage = 0;
		
		justifyMessage = 1;
		handler = new WheelScrollHandler(this);
		gestureDetector = new GestureDetector(context, gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		callback = wheelScrollCallback;
		this.context = context;
	}
	
	/**
	 * Clears any pending step of either kind first, so only one animation loop runs at a time.
	 */
	void sendMessage(int messageId){
		cancelMessages();
		handler.sendEmptyMessage(messageId);
	}
	
	private void cancelMessages(){
		handler.removeMessages(scrollMessage);
		handler.removeMessages(justifyMessage);
	}
	
	final void justify(){
		callback.onJustifyStart();
		sendMessage(justifyMessage);
	}
	
	private void beginScroll(){
		if(!scrolling){
			scrolling = true;
			callback.onStart();
		}
	}
	//——————————————————————————————
	//Public handle method
	//——————————————————————————————

	/**
	 * stop scroll
	 */
	public void stopScrolling(){
		scroller.forceFinished(true);
	}
	/**
	 * 自定义下拉
	 * @param distance 滚动的高度
	 * @param duration 滚动持续时间，为0时使用400毫秒
	 */
	public void scroll(int distance, int duration){
		scroller.forceFinished(true);
		lastScrollY = 0;
		int time;
		if(duration != 0)
			time = duration;
		else
			time = 400;
		scroller.startScroll(0, 0, 0, distance, time);
		sendMessage(scrollMessage);
		beginScroll();
	}
	
	public void setInterpolator(Interpolator interpolator){
		scroller.forceFinished(true);
		// Stops any running animation before replacing the Scroller; the handler reads
		// owner.scroller on each step, so it picks up the new one.
		scroller = new Scroller(context, interpolator);
	}
	
	// Event handler

	/**
	 * 根据移动高释放滚动事件
	 * @param motionEvent 触摸事件
	 * @return 总是返回true
	 */
	public boolean onTouchEvent(MotionEvent motionEvent){
		switch(motionEvent.getAction()){
		
		case MotionEvent.ACTION_DOWN:
			lastTouchY = motionEvent.getY();
			scroller.forceFinished(true);
			cancelMessages();
			break;
		case MotionEvent.ACTION_MOVE:
			// Distance is truncated to whole pixels, and lastTouchY only advances when a pixel or
			// more was reported, so sub-pixel moves add up instead of being lost.
			int distance = (int)(motionEvent.getY() - lastTouchY);
			if(distance != 0){
				beginScroll();
				callback.onScroll(distance);
				lastTouchY = motionEvent.getY();
			}
		case MotionEvent.ACTION_UP:
			break;
		}
		// Every event also goes to the gesture detector; if it handles the lift, as with a fling,
		// the fling animation takes over, otherwise the wheel justifies at once.
		if(!gestureDetector.onTouchEvent(motionEvent) && 
			motionEvent.getAction() == MotionEvent.ACTION_UP)
			justify();
		return true;
	}
	
	/**
	 * 完成滚动
	 */
	void finishScrolling(){
		if(scrolling){
			callback.onFinish();
			scrolling = false;
		}
	}
}
