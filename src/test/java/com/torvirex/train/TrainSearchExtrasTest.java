/*
 * Covers two extras on the search screen. The notice label opens WebPage at an address built from
 * the chosen stations and date; the banner shows a dialog that starts ApkDownloadService. WebPage
 * keeps its WebView hidden behind a loading layout until the client's onPageFinished. The service
 * reports progress and outcome through a notification whose id is the start id passed to
 * startCommand. DownloadServer starts before each test and serves the files the service fetches.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlavik.p00070.R;
import com.torvirex.portal.WebPage;
import com.torvirex.train.download.ApkDownloadService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.download.DownloadServer;

@RunWith(RobolectricTestRunner.class)
public class TrainSearchExtrasTest {

	@Before
	public void setUp() throws Exception {
		TrainTests.reset();
		DownloadServer.start();
	}

	private TrainSearch search() {
		TrainSearch search = Robolectric.buildActivity(TrainSearch.class).setup().get();
		// Runs the main-looper work posted during setup before any click.
		shadowOf(Looper.getMainLooper()).idle();
		return search;
	}

	@Test
	public void noticeLabelOpensTheAgentPageWhichShowsLoadingThenThePage() {
		TrainSearch search = search();
		search.findViewById(R.id.txt_title_tip).performClick();
		Intent next = shadowOf(search).getNextStartedActivity();
		assertEquals(WebPage.class.getName(), next.getComponent().getClassName());
		String url = next.getStringExtra("url");
		// The date in the address comes from the date field's text, so the test reads that field
		// rather than computing a date.
		assertTrue(url, url.startsWith("http://m.tieyou.com/daigou?from=北京&to=上海&date=" + ((TextView) search.findViewById(R.id.date_select)).getText()));

		WebPage page = Robolectric.buildActivity(WebPage.class, next).setup().get();
		WebView web = (WebView) page.findViewById(R.id.preent_plane_webView);
		View loading = page.findViewById(R.id.webview_loading_layout);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, web.getVisibility());
		assertEquals(View.VISIBLE, loading.getVisibility());
		// Calling the client's callback directly counts as a finished load, and only then is the
		// page shown and the loading layout hidden.
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(View.GONE, loading.getVisibility());
	}

	@Test
	public void bannerDialogDownloadsThePromotedAppWithItsNotification() throws Exception {
		TrainSearch search = search();
		assertEquals(0x7f0a015c, R.id.download_apk_layout);
		search.findViewById(R.id.download_apk_layout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Here the negative button starts the download. The dialog must close, and the next
		// started service must be ApkDownloadService.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		Intent start = shadowOf(search).getNextStartedService();
		assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());

		Context app = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Start id 7 becomes the notification id, so the notification is looked up under 7.
		Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 7);
		File file = new File(app.getFilesDir(), "买彩票，送火车票！");
		// The download runs in the background, so the test polls until the notification text no
		// longer starts with the starting message.
		TrainTests.waitFor(() -> !shadowOf(manager).getNotification(7).extras.getString(Notification.EXTRA_TEXT).startsWith("开始下载"));
		Notification done = shadowOf(manager).getNotification(7);
		assertEquals("下载完成：" + file.getPath(), done.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(100, done.extras.getInt(Notification.EXTRA_PROGRESS));
		// The saved file must be longer than 4096 bytes and identical to the file the server
		// holds.
		assertTrue(Files.readAllBytes(file.toPath()).length > 4096);
		assertEquals(new String(Files.readAllBytes(new File(DownloadServer.ROOT, "apps/lottery_c30.apk").toPath()), "UTF-8"),
				new String(Files.readAllBytes(file.toPath()), "UTF-8"));

		// a file the host does not have: the notification tells so and nothing stays behind
		file.delete();
		search.downloadApk("http://apps.example/apps/none.apk");
		// A second start with id 8 keeps its notification separate from the first.
		Robolectric.buildService(ApkDownloadService.class, shadowOf(search).getNextStartedService()).create().startCommand(0, 8);
		TrainTests.waitFor(() -> !shadowOf(manager).getNotification(8).extras.getString(Notification.EXTRA_TEXT).startsWith("开始下载"));
		assertEquals("下载失败", shadowOf(manager).getNotification(8).extras.getString(Notification.EXTRA_TEXT));
		assertFalse(file.exists());
	}
}
