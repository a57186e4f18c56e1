package com.torvirex.hotel;

import android.graphics.Bitmap;

/**
 * Callback of hotel image loading.
 */
public interface BitmapCallback {
    /**
     * bmp may be null, which implementations check; position identifies the requested image.
     */
    void onImageLoaded(Bitmap bmp, int position);
}
