/*
 * Started service that downloads one file per start command. Each start creates the channel on
 * Android O and later, posts a 0% notification and runs the download on a new thread. startId
 * serves as the notification id, so parallel downloads keep separate notifications. The thread
 * ends with stopSelf(startId) whether the download succeeded or failed.
 */
package com.torvirex.train.download;

import com.torlavik.p00070.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包：把 extra fileURL 下载到应用的存储目录，文件名取 extra fileName；
 * 下载进度、成功与失败显示在它的通知里（每次下载一条通知）。
 */
public class ApkDownloadService extends Service {

	private static final String CHANNEL = "apk_download";

	private NotificationManager manager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel must exist before the Android O builder in show posts to it.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL,
					getString(R.string.apk_download_channel), NotificationManager.IMPORTANCE_LOW));
		}
		final String fileName = intent.getStringExtra("fileName");
		final String fileURL = intent.getStringExtra("fileURL");
		show(startId, fileName, getString(R.string.apk_download_start) + "0%", 0, true);
		new Thread() {
			public void run() {
				// The trimmed file name is placed under getFilesDir. On any failure the partial
				// file is deleted and the notification switches to the failure text without a
				// progress bar.
				File file = new File(getFilesDir(), fileName.trim());
				try {
					download(startId, fileName, fileURL, file);
					show(startId, fileName, getString(R.string.apk_download_success) + file.getPath(), 100, false);
				} catch (Exception e) {
					file.delete();
					show(startId, fileName, getString(R.string.download_fail), -1, false);
				}
				// stopSelf(startId) stops the service only if no later start has arrived, so a
				// running second download keeps it alive.
				stopSelf(startId);
			}
		}.start();
		// START_NOT_STICKY: the service is not restarted after the process is killed.
		return START_NOT_STICKY;
	}

	/**
	 * 下载到file，进度（百分比）每变一次更新一次通知
	 */
	private void download(int id, String fileName, String fileURL, File file) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(fileURL).openConnection();
		// Any status other than 200 throws, which leads to the failure path in onStartCommand.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new java.io.IOException("HTTP " + connection.getResponseCode());
		}
		// getContentLength returns -1 when the length is unknown; the progress then stays at 0%
		// until the final notification.
		long total = connection.getContentLength();
		InputStream in = connection.getInputStream();
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[4096];
			long done = 0;
			int shown = 0;
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
				done += n;
				// Example: total 200000 and done 4096 give 2%. The notification is updated only
				// when the whole percent changes, so at most about 100 updates are sent.
				int percent = total > 0 ? (int) (done * 100 / total) : 0;
				if (percent != shown) {
					shown = percent;
					show(id, fileName, getString(R.string.apk_download_start) + percent + "%", percent, true);
				}
			}
		} finally {
			out.close();
			in.close();
		}
	}

	/**
	 * 显示或更新这次下载的通知；progress为-1时不显示进度条
	 */
	private void show(int id, String fileName, String text, int progress, boolean ongoing) {
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
		builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(fileName).setContentText(text)
				.setOngoing(ongoing).setAutoCancel(!ongoing);
		if (progress >= 0) {
			builder.setProgress(100, progress, false);
		}
		// Posting with the same id replaces the previous notification for this download.
		manager.notify(id, builder.getNotification());
	}
}
