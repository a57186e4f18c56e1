/*
 * Stand-in for the Umeng update SDK, which no package registry serves. It holds only the members that
 * the app calls, and never finds an update.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	/**
	 * Empty; Umeng checks for a newer version.
	 */
	public static void update(Context context) {
	}
}
