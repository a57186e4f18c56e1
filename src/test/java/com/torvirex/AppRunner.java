/*
 * A single Robolectric test acts as the launcher. It boots both replacement servers, signs the app
 * and starts the launch activity. It then lets the main looper run 2.5 s of virtual time so the
 * first screen can ask for its successor. Finally it starts that successor and prints every
 * visible, non-empty TextView of the final screen.
 */
package com.torvirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.torvirex.train.TrainTests;

import stubs.hotel.HotelServer;
import stubs.railway.RailwayServer;

/**
 * The start command (README): runs the app from its launcher under Robolectric with the replacement
 * servers up, and prints what the screen that opens shows. It does the host's part only: starts the
 * launcher activity, lets time pass, starts the activity the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

	@Test
	public void run() throws Exception {
		// Both servers start before any activity, so the app's first requests find them.
		RailwayServer.start();
		HotelServer.start();
		Context app = RuntimeEnvironment.getApplication();
		// An installed app has a signing certificate (a made-up one here).
		TrainTests.sign(app);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = start(intent);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		// Robolectric records a startActivity call instead of performing it, so the runner starts
		// the requested screen itself; only one such hop is followed.
		Intent next = shadowOf(screen).getNextStartedActivity();
		if (next != null) {
			screen = start(next);
			// Let the screen's start-up tasks finish.
			for (int i = 0; i < 100; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		System.out.println("== " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
	}

	private static Activity start(Intent intent) throws Exception {
		// The class is loaded by name from the intent's component, because Robolectric builds an
		// activity from its class.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		// A hidden view is skipped together with its whole subtree; GONE and INVISIBLE both count
		// as hidden.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
