/*
 * Loads bitmaps from URLs, checking a URL-keyed map first. loadBitmap returns a cached non-null
 * bitmap at once; otherwise it starts an ImageLoadTask with this loader, the callback, position
 * and URL, and returns null. fetchBitmap opens the URL, decodes the stream at full size and
 * returns null on any exception.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RemoteBitmapLoader {
	Map cache = new HashMap();

	final Bitmap fetchBitmap(Context context, String imageUrl) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		Bitmap bitmap = null;
		try {
			URL url = new URL(imageUrl);
			InputStream inputStream = url.openStream();
			bitmap = BitmapFactory.decodeStream(inputStream, null,
					options);
			inputStream.close();
			return bitmap;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;

	}

	public Bitmap loadBitmap(Context context, int position,
			String imageUrl, BitmapCallback callback) {
		if (this.cache.containsKey(imageUrl)) {
			Bitmap bitmap = (Bitmap) this.cache.get(imageUrl);
			if (bitmap != null) {
				return bitmap;
			}
		}
		
		ImageLoadTask task = new ImageLoadTask(this, context, callback, position, imageUrl); 
		task.execute(new String[] { imageUrl });
		
		return null;
	}
}
