/*
 * Puts a loaded bitmap into hotelRooms.hotelImage; a null bitmap keeps the current image, and
 * position is ignored.
 */
package com.torvirex.hotel;

import android.graphics.Bitmap;

/**
 * Callback for image loading.
 */
class RoomImageCallback implements BitmapCallback {
    final HotelRooms hotelRooms;

    RoomImageCallback(HotelRooms rooms) {
        this.hotelRooms = rooms;
    }

    @Override
    public void onImageLoaded(Bitmap bmp, int position) {
        if (bmp != null) {
            hotelRooms.hotelImage.setImageBitmap(bmp);
        }
    }
}
