package com.torvirex.hotel.view.wheel;

/**
 * WheelScroll Callback Interface class 
 * 
 */
public interface WheelScrollCallback {
	/**
	 * after finish scroll callback
	 * */
	public void onFinish();
	
	/**
	 *  justify start callback
	 * */
	public void onJustifyStart();
	
	/**
	 *  scroll start callback
	 * */
	public void onStart();
	/***
	 *  spin callback
	 * @param distance the vertical scroll offset
	 */
	public void onScroll(int distance);

}
