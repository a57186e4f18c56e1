/*
 * Copies the app key entry from the manifest meta-data into preferences, under a key decrypted
 * from Secrets. verifyAppKey later compares that stored value with another decrypted constant, and
 * on a mismatch ends the process unless the debug flag is set. storeAppKey has to run first; until
 * then the stored value reads as "" and fails the check.
 */
package com.torvirex.verify;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.torvirex.prefs.PrefKeys;
import com.torvirex.prefs.PrefsHelper;

public class AppKeyGuard {
	private PrefsHelper prefs;
	private Context context;

	public AppKeyGuard(Context context) {
		this.context = context;
		this.prefs = new PrefsHelper(context);
	}
	
	/**
	 * Kills the current process by its own pid, except when the stored debug flag is true, in
	 * which case the caller simply carries on.
	 */
	private void exitIfInvalid() {
		if (! prefs.getBoolean(PrefKeys.debugFlagKey, false))
			android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void storeAppKey() {
		ApplicationInfo appInfo = null;
		try {

			appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String umengKey = appInfo.metaData.getString("UMENG_APPKEY");
		// If the value is missing or empty, the process exits; in debug mode execution continues
		// and the value is still stored below.
		if (umengKey == null || umengKey.equals("")) {
			exitIfInvalid();
		}
		prefs.putString(new Secrets().decryptKeyC(), umengKey);
	}

	public void verifyAppKey() {
		String algC_appkey_key = new Secrets().decryptKeyC();
		String algC_appkey_TC = new Secrets().decryptKeyF();
		String storedValue = prefs.getString(algC_appkey_key);
		if (!storedValue.equals(algC_appkey_TC)) {
			exitIfInvalid();
		}
	}
}
