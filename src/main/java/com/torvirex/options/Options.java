/*
 * Holds every selectable value list as a constant of an interface, so each field is implicitly
 * public static final. Each list is built once, when the interface is first initialized, by a
 * package-private subclass whose constructor adds the entries. Several lists are read in parallel
 * by a shared index, such as labels with their codes, or price range labels with their low and
 * high bounds.
 */
package com.torvirex.options;

import java.util.ArrayList;

public interface Options {
    ArrayList roomCounts = new RoomCountOptions(); // 房间数量
    ArrayList nightTimeSlots = new NightTimeSlotOptions(); // 夜间时间段
    ArrayList hotelStars = new HotelStarOptions(); // 酒店星数
    ArrayList starLevelCodes = new StarLevelCodeOptions(); // 酒店星级代码，与hotelStars对应
    ArrayList hotelFilters = new HotelFilterOptions();
    /**
     * priceRanges, priceBoundsLow and priceBoundsHigh each hold six entries, and index i of one
     * pairs with index i of the others; null marks an open end.
     */
    ArrayList priceRanges = new PriceRangeOptions(); // 价格区间
    ArrayList priceBoundsLow = new PriceBoundsLowOptions(); // 价格区间下界
    ArrayList priceBoundsHigh = new PriceBoundsHighOptions(); // 价格区间上界
    ArrayList cities = new CityOptions(); // 城市    
    ArrayList trainTypes = new TrainTypeOptions(); // 车次类型    
    ArrayList ticketTypes = new TicketTypeOptions(); // 票类型
    ArrayList passengerTypeCodes = new PassengerTypeCodeOptions(); // 乘客类型代码
    ArrayList timeSlots = new TimeSlotOptions(); // 时间段    
    ArrayList tripTypes = new TripTypeOptions(); // 行程类型
    ArrayList tripTypeCodes = new TripTypeCodeOptions(); // 行程类型代码
    ArrayList securityQuestions = new SecurityQuestionOptions(); // 安全提问
    ArrayList idTypes = new IdTypeOptions(); // 证件类型
    ArrayList idTypeCodes = new IdTypeCodeOptions(); // 证件类型代码，与idTypes对应
    ArrayList genders = new GenderOptions(); // 性别
    ArrayList genderCodes = new GenderCodeOptions(); // 性别代码
    ArrayList passengerCategories = new PassengerCategoryOptions(); // 乘客类别
    ArrayList schoolSystems = new SchoolSystemOptions(); // 学制（年）
    ArrayList bookingOptions = new BookingOptions();
    ArrayList bookingCodes = new BookingCodeOptions();

}
