/*
 * Fetches one hotel's price off the main thread and hands it to the caller's callback.
 * doInBackground casts its arguments and calls fetchPrice, which ignores them and queries
 * HotelPriceService with the fields captured in the constructor; onPostExecute then passes the
 * result to onResult on the UI thread.
 */
package com.torvirex.hotel;

import android.os.AsyncTask;

import com.torvirex.hotel.query.HotelPriceService;
import com.torvirex.hotel.model.m_hotel.H_hotel_price;

class HotelPriceTask extends AsyncTask {
    final HotelPriceLoader owner;
    private final String hotelId;
    private final String checkIn;
    private final String checkOut;
    private final HotelPriceCallback callback;

    HotelPriceTask(HotelPriceLoader loader, String hotelId, String checkIn, String checkOut, HotelPriceCallback callback) {
        this.owner = loader;
        this.hotelId = hotelId;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.callback = callback;
    }

    protected H_hotel_price fetchPrice(String... args) {
        System.out.println("开始获取数据。。。");
        return new HotelPriceService().getPrice(hotelId, checkIn, checkOut, null, null);
    }

    /**
     * Both branches call the callback, so it receives null when the service returned nothing and
     * must handle that case.
     */
    protected void onResult(H_hotel_price result) {
        if (result != null) {
            callback.onPriceLoaded(result);
        } else {
            callback.onPriceLoaded(null);
        }
    }

    @Override
    protected Object doInBackground(Object... args) {
        return fetchPrice((String[]) args);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((H_hotel_price) result);
    }
}
