/*
 * Starts a background HotelPriceTask for one hotel and date range; the callback later receives the
 * price.
 */
package com.torvirex.hotel;

/**
 * Loader for hotel price.
 */
public class HotelPriceLoader {
    public void loadHotelPrice(String hotelId, String checkInDate, String checkOutDate, HotelPriceCallback callback) {
        new HotelPriceTask(this, hotelId, checkInDate, checkOutDate, callback).execute(new String[]{null, null, null});
    }
}
