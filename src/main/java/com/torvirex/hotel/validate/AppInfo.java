/*
 * Static helpers that read the app's package name and version name from the Context they are
 * given.
 */
package com.torvirex.hotel.validate;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * 应用信息
 */
public class AppInfo {

	/**
	 * 应用的包名
	 */
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * 应用的版本名（versionName），取不到时返回""
	 */
	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			// On failure the stack trace is printed and callers get an empty string instead of an
			// exception.
			e.printStackTrace();
			return "";
		}
	}
}
