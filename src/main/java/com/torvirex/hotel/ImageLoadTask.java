/*
 * Fetches one bitmap in the background through RemoteBitmapLoader and hands it, with the position
 * it was requested for, to a BitmapCallback on the UI thread. A successful bitmap is also put in
 * the loader's cache under the url field.
 */
package com.torvirex.hotel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask {

	private final Context context;
	private final BitmapCallback callback;
	private final int position;
	private final String url;
	
	final RemoteBitmapLoader imageLoader;

	ImageLoadTask(RemoteBitmapLoader loader, Context context, BitmapCallback callback, int position, String url) {
		super();
		this.imageLoader = loader;
		this.context = context;
		this.callback = callback;
		this.position = position;
		this.url = url;
	}

	protected Bitmap loadInBackground(final String... args) {

		// args[0] is the address that is fetched; url is used only as the cache key.
		return imageLoader.fetchBitmap(context, args[0]);
	}

	protected void deliverBitmap(final Bitmap bitmap) {
		if (bitmap != null) {
			// The callback gets the bitmap before it is cached; a null result is reported but not
			// cached.
			callback.onImageLoaded(bitmap, this.position);
			imageLoader.cache.put(this.url, bitmap);
		} else {
			callback.onImageLoaded(null, this.position);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverBitmap((Bitmap) result);
	}

}
