/*
 * Stand-in for the Baidu map SDK's engine, which no package registry serves. There is no engine
 * to start here: the key is kept and the start always succeeds.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	String key;

	public BMapManager(Context context) {
	}

	/**
	 * Always returns true with no key check, while the Baidu engine verifies the key and reports
	 * the result through the listener.
	 */
	public boolean init(String key, MKGeneralListener listener) {
		this.key = key;
		return true;
	}

	public void destroy() {
		key = null;
	}
}
