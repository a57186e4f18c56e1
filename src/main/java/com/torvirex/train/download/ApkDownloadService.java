package com.torvirex.train.download;

import com.torlavik.p00070.R;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载安装包：extras fileName（显示名）与 fileURL；文件存入应用的下载目录，开始、成功与失败各提示一次。
 */
public class ApkDownloadService extends Service {

	private Handler handler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		handler = new Handler(Looper.getMainLooper());
		final String fileName = intent.getStringExtra("fileName");
		final String fileURL = intent.getStringExtra("fileURL");
		show(getString(R.string.apk_download_start) + fileName);
		new Thread() {
			public void run() {
				File file = new File(getExternalFilesDir(null), fileURL.substring(fileURL.lastIndexOf('/') + 1));
				try {
					InputStream in = new URL(fileURL).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
					show(getString(R.string.apk_download_success) + file.getPath());
				} catch (Exception e) {
					show(getString(R.string.download_fail));
				}
				stopSelf(startId);
			}
		}.start();
		return START_NOT_STICKY;
	}

	private void show(final String text) {
		handler.post(new Runnable() {
			public void run() {
				Toast.makeText(ApkDownloadService.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
