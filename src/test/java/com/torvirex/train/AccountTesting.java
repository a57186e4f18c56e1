package com.torvirex.train;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import stubs.railway.RailwayServer;

/** Shared steps of the account and order tests: the railway server, tasks run in line, toasts. */
class AccountTesting {

	/** Starts the railway server and runs every AsyncTask's background part in line. */
	static void setUp() throws Exception {
		RailwayServer.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Runs what the main thread has queued (task results, and the tasks those start). */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastToast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		if (toast.getView() != null) {
			return ((TextView) toast.getView().findViewById(2131361819)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
