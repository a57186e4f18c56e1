/*
 * Splash activity: on create it stores and then verifies the signature and keys, brings the local
 * database up to date when the stored version is stale, and after 2.5 seconds hands off to
 * NextPageRunnable, which opens the guide or the train search page depending on needsGuide.
 */
package com.torvirex.portal;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.torvirex.hotel.dao.DbVersionDao;
import com.torvirex.hotel.database.DatabaseLoader;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

/**
 * FirstTimeLaunch load guide page or train search page
 */
public class FirstTimeLaunch extends Activity {
	boolean needsGuide = false; //load guide page default is false
	private PrefsHelper preferences;
	
	//init sharepreferences
	private void initPreferences() {
		preferences = new PrefsHelper(this);
		// Removes the stored isLogin flag, so a fresh launch does not carry over a saved login.
		preferences.remove("isLogin");
	}
	
	/**
	 * check version to decide to load guider view
	 */
	private void checkLaunchState() {
		boolean needBuildCaches = false;
		DbVersionDao dao = new DbVersionDao(this);
		// A stale version marks an upgrade: the caches are rebuilt and a home-screen shortcut is
		// requested.
		if (dao.isVersionStale()) {
			needsGuide =false;
			needBuildCaches = true;
			// 更新时创建快捷方式
			createShortcut();
		}
		DatabaseLoader databaseLoader = new DatabaseLoader(this);
		// The loader is opened with needBuildCaches and closed straight away, since only that
		// opening step is needed here.
		databaseLoader.open(needBuildCaches);
		databaseLoader.close();
		// The version is saved only after the database step, so if that step throws, the version
		// stays stale and the rebuild runs again on the next launch.
		if (needBuildCaches) {
			dao.saveVersion();
		}
	}
	
	private void createShortcut() {
		// 指定当前的Activity为快捷方式启动的对象
		Intent shortcutIntent = new Intent();
		shortcutIntent.setClass(this, FirstTimeLaunch.class);
		// 设置一个action
		shortcutIntent.setAction(Intent.ACTION_MAIN);
		// ACTION_MAIN with CATEGORY_LAUNCHER makes the shortcut start this activity the way the
		// launcher icon does.
		shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// 创建快捷方式的Intent
		Intent shortcut = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		
		// 快捷方式的图标
		ShortcutIconResource icon = ShortcutIconResource.fromContext(this, R.drawable.ic_launcher);
		
		// 快捷方式的名称
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		// 是否允许重复创建
		shortcut.putExtra("duplicate", 0);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// Sent as the launcher's INSTALL_SHORTCUT broadcast, with duplicate set to 0 so the
		// launcher does not add a second copy.
		sendBroadcast(shortcut);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Kills the whole process after the activity finishes, so pressing back on the splash
		// screen exits the app.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.firsttime_activity);
		
		initPreferences();
		
		// Each guard first stores its value, and then all three verify in the same order.
		new SignatureGuard(this).storeSignature();
		
		new KeyGuard(this).saveKeys();
		
		new AppKeyGuard(this).storeAppKey();
		
		new SignatureGuard(this).verifySignature();
		
		new KeyGuard(this).verifyOrExit();
		
		new AppKeyGuard(this).verifyAppKey();
		
		//check version update
		checkLaunchState();

		// delay 2500 ms to load next page
		new Handler().postDelayed(new NextPageRunnable(this), 2500);
	}
}
