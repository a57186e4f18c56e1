package com.torlavik.p00070;

/**
 * Layout ids, type byte 0x03, passed to setContentView or LayoutInflater.inflate. Entries follow
 * the sorted names, from calendar_main at 0x00 to webpage at 0x3d, 62 layouts. Several names, such
 * as calendar_main, city_list, hotel_address and progress, are also view ids of type 0x0a, and the
 * two kinds cannot be swapped.
 */
public final class R$layout {
    public static final int calendar_main=0x7f030000;
    public static final int city_list=0x7f030001;
    public static final int city_list_item=0x7f030002;
    public static final int contact_item=0x7f030003;
    public static final int custom_progressdialog=0x7f030004;
    public static final int custom_toast=0x7f030005;
    public static final int download_notification_layout=0x7f030006;
    public static final int dropdownitem=0x7f030007;
    public static final int first_time_launch=0x7f030008;
    public static final int guarder=0x7f030009;
    public static final int guarder_item=0x7f03000a;
    public static final int hotel_address=0x7f03000b;
    public static final int hotel_address_map=0x7f03000c;
    public static final int hotel_comments=0x7f03000d;
    public static final int hotel_comments_item=0x7f03000e;
    public static final int hotel_info=0x7f03000f;
    public static final int hotel_list=0x7f030010;
    public static final int hotel_list_item=0x7f030011;
    public static final int hotel_map_popup_view=0x7f030012;
    public static final int hotel_order_guarantee=0x7f030013;
    public static final int hotel_order_guarantee_bank=0x7f030014;
    public static final int hotel_order_guarantee_bank_item=0x7f030015;
    public static final int hotel_order_guarantee_validmonth=0x7f030016;
    public static final int hotel_order_user_info=0x7f030017;
    public static final int hotel_picture_album=0x7f030018;
    public static final int hotel_picture_album_item=0x7f030019;
    public static final int hotel_pictures=0x7f03001a;
    public static final int hotel_pictures_item=0x7f03001b;
    public static final int hotel_rooms=0x7f03001c;
    public static final int hotel_rooms_item=0x7f03001d;
    public static final int hotel_search=0x7f03001e;
    public static final int lay1=0x7f03001f;
    public static final int layout_title_view=0x7f030020;
    public static final int list_footer_layout=0x7f030021;
    public static final int option_list=0x7f030022;
    public static final int option_list_item=0x7f030023;
    public static final int overlay=0x7f030024;
    public static final int price_item=0x7f030025;
    public static final int progress=0x7f030026;
    public static final int search_edit_view=0x7f030027;
    public static final int spinner_text=0x7f030028;
    public static final int submit_passenger_item=0x7f030029;
    public static final int train_comfirm=0x7f03002a;
    public static final int train_find_password=0x7f03002b;
    public static final int train_list=0x7f03002c;
    public static final int train_list_item=0x7f03002d;
    public static final int train_login=0x7f03002e;
    public static final int train_orders=0x7f03002f;
    public static final int train_orders_fragment=0x7f030030;
    public static final int train_orders_item=0x7f030031;
    public static final int train_passenger=0x7f030032;
    public static final int train_regist_birthday=0x7f030033;
    public static final int train_regist_one=0x7f030034;
    public static final int train_regist_province=0x7f030035;
    public static final int train_regist_province_item=0x7f030036;
    public static final int train_regist_two=0x7f030037;
    public static final int train_search=0x7f030038;
    public static final int traininfo=0x7f030039;
    public static final int traininfo_item=0x7f03003a;
    public static final int umeng_common_download_notification=0x7f03003b;
    public static final int umeng_update_dialog=0x7f03003c;
    public static final int webpage=0x7f03003d;
}
