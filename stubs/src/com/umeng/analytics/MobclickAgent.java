/*
 * Stand-in for the Umeng analytics SDK, which no package registry serves. It holds only the members
 * that the app calls, and records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	/**
	 * Empty here, unlike Umeng, which starts a session.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}
}
