/*
 * Routes taps on the hotel detail screen: the back button closes it, and the facility, address,
 * comments and image rows open detail screens carrying the hotel under "h_hotel". Every one of
 * those screens opens only when NetworkUtils.checkNetwork passes, and the comments and pictures
 * screens also need loaded, non-empty data.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;

import com.torvirex.hotel.util.NetworkUtils;

class HotelRoomsClickListener implements View.OnClickListener {
    final HotelRooms hotelRooms;

    HotelRoomsClickListener(HotelRooms rooms) {
        this.hotelRooms = rooms;
    }

    @Override
    public void onClick(View view) {
        // This test stands apart from the else-if chain below, so a back tap calls finish() and
        // then still falls through the remaining id comparisons.
        if (view.getId() == hotelRooms.backButton.getId()) {
            hotelRooms.finish();
        }

        if (view.getId() == hotelRooms.facilityRow.getId()) {
            // The intent is built before the network check; when the check fails it is simply
            // dropped and nothing opens.
            Intent hotelInfoIntent = new Intent(hotelRooms.context, HotelInfo.class);
            hotelInfoIntent.putExtra("h_hotel", hotelRooms.hotel);
            if (NetworkUtils.checkNetwork(hotelRooms, true)) {
                hotelRooms.startActivity(hotelInfoIntent);
            }
        } else if (view.getId() == hotelRooms.addressRow.getId()) {
            // Built with the activity itself as the Context, whereas the facility and comments
            // intents use hotelRooms.context.
            Intent addressIntent = new Intent(hotelRooms, HotelAddress.class);
            addressIntent.putExtra("h_hotel", hotelRooms.hotel);
            if (NetworkUtils.checkNetwork(hotelRooms, true)) {
                hotelRooms.startActivity(addressIntent);
            }
        } else if (view.getId() == hotelRooms.commentsRow.getId()) {
            // Comments open only when comments is non-null and non-empty; otherwise the click does
            // nothing.
            if (hotelRooms.comments != null && hotelRooms.comments.size() > 0) {
                Intent commentsIntent = new Intent(hotelRooms.context, HotelComments.class);
                // The comments list already loaded on this screen travels in the intent alongside
                // the hotel.
                commentsIntent.putExtra("hotel_comments", hotelRooms.comments);
                commentsIntent.putExtra("h_hotel", hotelRooms.hotel);
                if (NetworkUtils.checkNetwork(hotelRooms, true)) {
                    hotelRooms.startActivity(commentsIntent);
                }
            }
        } else if (view.getId() == hotelRooms.hotelImage.getId()) {
            // picture is set by HotelRoomsPicCallback. Until it arrives, or when it has no
            // sub-pictures, tapping the image does nothing.
            if (hotelRooms.picture != null && hotelRooms.picture.getSub_pics().size() > 0) {
                Intent picturesIntent = new Intent(hotelRooms.context, HotelPictures.class);
                picturesIntent.putExtra("h_hotel", hotelRooms.hotel);
                // Only the sub-picture list of the loaded picture is passed on, under
                // "h_hotel_pics_sub", together with the hotel.
                picturesIntent.putExtra("h_hotel_pics_sub", hotelRooms.picture.getSub_pics());
                if (NetworkUtils.checkNetwork(hotelRooms, true)) {
                    hotelRooms.startActivity(picturesIntent);
                }
            }
        }
    }
}
