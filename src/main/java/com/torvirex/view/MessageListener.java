package com.torvirex.view;

/**
 * Single-method callback that delivers one received message per call.
 */
public interface MessageListener {
	/**
	 * @param message 接收到的消息
	 */
	public abstract void onMessage(String message);
}
