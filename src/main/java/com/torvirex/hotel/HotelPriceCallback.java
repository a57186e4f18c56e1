package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_price;

/**
 * Callback of hotel price loading.
 */
public interface HotelPriceCallback {
    /**
     * Called on the main thread; price is null when the service returned nothing.
     */
    void onPriceLoaded(H_hotel_price price);
}
