package com.torlavik.p00070;

/**
 * View ids, type byte 0x0a, used with findViewById and as android:id values. Unlike the drawable
 * and layout ids, they are not in name order: main_layout holds entry 0x000 while add_back holds
 * 0x118. The 380 fields fill 0x000 to 0x17b without gaps. Like every field in these classes, each
 * is a compile-time constant. Java copies the value into each class that uses it, so classes
 * compiled against an old value keep that old number until they are rebuilt. Because the fields
 * are constant they can serve as switch case labels, and making them non-final would stop such
 * switches compiling.
 */
public final class R$id {
    public static final int add_back=0x7f0a0118;
    public static final int add_passenger_bottom_layout=0x7f0a011a;
    public static final int add_passenger_card=0x7f0a011d;
    public static final int add_passenger_cardno=0x7f0a011e;
    public static final int add_passenger_fakefocus=0x7f0a0119;
    public static final int add_passenger_name=0x7f0a011c;
    public static final int add_passenger_seat=0x7f0a0120;
    public static final int add_passenger_submit=0x7f0a011b;
    public static final int add_passenger_telno=0x7f0a011f;
    public static final int add_passenger_ticket=0x7f0a0121;
    public static final int add_passenger_title=0x7f0a0117;
    public static final int album_imgview=0x7f0a0084;
    public static final int alpha=0x7f0a0015;
    public static final int appertain_bank=0x7f0a004a;
    public static final int back_btn=0x7f0a007f;
    public static final int backup_layout=0x7f0a001c;
    public static final int bank_ico=0x7f0a0060;
    public static final int bank_listview=0x7f0a005f;
    public static final int bank_name=0x7f0a004b;
    public static final int bank_right_tips=0x7f0a0049;
    public static final int bottom_layout=0x7f0a0024;
    public static final int bottom_left_layout=0x7f0a0045;
    public static final int button_manfang=0x7f0a009f;
    public static final int button_yuding=0x7f0a009d;
    /**
     * This view id (0x7f0a0009) shares its name with layout calendar_main (0x7f030000).
     * setContentView takes the layout id and findViewById takes this one. A lookup with the wrong
     * one returns null unless some view happens to carry that number.
     */
    public static final int calendar_main=0x7f0a0009;
    public static final int card_num=0x7f0a0134;
    public static final int card_type=0x7f0a0133;
    public static final int card_type_layout=0x7f0a0132;
    public static final int cbd_choose=0x7f0a00b3;
    public static final int choose_cbd_layout=0x7f0a00b2;
    public static final int choose_city_layout=0x7f0a00af;
    public static final int choose_date_in=0x7f0a00b5;
    public static final int choose_date_in_layout=0x7f0a00b4;
    public static final int choose_date_out=0x7f0a00b8;
    public static final int choose_date_out_layout=0x7f0a00b7;
    public static final int choose_price=0x7f0a00be;
    public static final int choose_price_layout=0x7f0a00bd;
    public static final int choose_rank=0x7f0a00bb;
    public static final int choose_rank_layout=0x7f0a00ba;
    public static final int cityLetterListView=0x7f0a0011;
    public static final int city_choose=0x7f0a00b0;
    public static final int city_layout=0x7f0a000f;
    /**
     * View id city_list (0x7f0a0010) is a separate id from layout city_list (0x7f030001).
     */
    public static final int city_list=0x7f0a0010;
    public static final int close_btn=0x7f0a0081;
    public static final int comfirm_contacts_gridview=0x7f0a00db;
    public static final int comfirm_date=0x7f0a00d5;
    public static final int comfirm_prices_gridview=0x7f0a00da;
    public static final int comfirm_station_end=0x7f0a00d8;
    public static final int comfirm_station_start=0x7f0a00d7;
    public static final int comfirm_time_cost=0x7f0a00d9;
    public static final int comfirm_trainCode=0x7f0a00d6;
    public static final int confirm_bottom_layout=0x7f0a00d1;
    public static final int confirm_fakefocus=0x7f0a00d0;
    public static final int confirm_no_pay_orders=0x7f0a00cf;
    public static final int confirm_passcode_img=0x7f0a00d2;
    public static final int confirm_passcode_img_input=0x7f0a00d3;
    public static final int confirm_submit=0x7f0a00d4;
    public static final int credit_card_number=0x7f0a0051;
    public static final int credit_card_number_value=0x7f0a0052;
    public static final int credit_card_tv=0x7f0a0061;
    public static final int credit_card_validity=0x7f0a004e;
    public static final int credit_card_validity_time=0x7f0a004f;
    public static final int cvv2_number=0x7f0a0054;
    public static final int cvv2_number_value=0x7f0a0055;
    public static final int date_choose_title=0x7f0a0122;
    public static final int day_message=0x7f0a0007;
    public static final int days=0x7f0a0125;
    public static final int description_type=0x7f0a0068;
    public static final int download_apk_layout=0x7f0a015c;
    public static final int edit_search_ico=0x7f0a000c;
    public static final int email_name=0x7f0a00e1;
    public static final int et_keyword_search=0x7f0a000d;
    public static final int fakefocus=0x7f0a0044;
    public static final int fill_guarantee_bank_layout=0x7f0a0048;
    public static final int fill_guarantee_card_number_layout=0x7f0a0050;
    public static final int fill_guarantee_cvv2_number_layout=0x7f0a0053;
    public static final int fill_guarantee_id_number_layout=0x7f0a0056;
    public static final int fill_guarantee_name_layout=0x7f0a0059;
    public static final int fill_guarantee_state_hint=0x7f0a005d;
    public static final int fill_guarantee_state_info=0x7f0a005e;
    public static final int fill_guarantee_state_layout=0x7f0a005c;
    public static final int fill_guarantee_valid_layout=0x7f0a004c;
    public static final int fill_orders_checkin_tel_layout=0x7f0a0079;
    public static final int fill_orders_checkin_tel_tv=0x7f0a007a;
    public static final int fill_orders_checkin_time_tv=0x7f0a0073;
    public static final int fill_orders_checkpeo_layout=0x7f0a0075;
    public static final int fill_orders_checkpeo_tv=0x7f0a0077;
    public static final int fill_orders_fanxian=0x7f0a006a;
    public static final int fill_orders_price=0x7f0a0069;
    public static final int fill_orders_rooms_layout=0x7f0a006e;
    public static final int fill_orders_time_layout=0x7f0a0072;
    public static final int finish_btn=0x7f0a0004;
    public static final int grarantee_money=0x7f0a0046;
    public static final int guarder_imgview=0x7f0a0022;
    public static final int guarder_start_btn=0x7f0a0023;
    public static final int guest_layout_tips=0x7f0a0076;
    public static final int guest_name=0x7f0a005a;
    public static final int guest_name_value=0x7f0a005b;
    /**
     * hotel_Address (0x7f0a0041) and hotel_address (0x7f0a0027) differ only in case but are
     * different ids. A lookup with one never finds a view declared with the other.
     */
    public static final int hotel_Address=0x7f0a0041;
    public static final int hotel_HotelName=0x7f0a003a;
    /**
     * hotel_Picture (0x7f0a0039) and hotel_picture (0x7f0a0086) are likewise two ids that differ
     * only in case.
     */
    public static final int hotel_Picture=0x7f0a0039;
    /**
     * View id hotel_address is also distinct from layout hotel_address (0x7f03000b).
     */
    public static final int hotel_address=0x7f0a0027;
    public static final int hotel_address_layout=0x7f0a0090;
    public static final int hotel_card=0x7f0a0037;
    public static final int hotel_card_layout=0x7f0a0036;
    public static final int hotel_carpark_icon=0x7f0a003d;
    public static final int hotel_cbd=0x7f0a008b;
    public static final int hotel_comment_num=0x7f0a008a;
    public static final int hotel_comments_layout=0x7f0a0088;
    public static final int hotel_comments_listview=0x7f0a002b;
    public static final int hotel_content=0x7f0a002f;
    public static final int hotel_date_night=0x7f0a006c;
    public static final int hotel_date_range=0x7f0a006b;
    public static final int hotel_day_from=0x7f0a0094;
    public static final int hotel_day_num=0x7f0a0093;
    public static final int hotel_day_to=0x7f0a0097;
    public static final int hotel_df_haoping=0x7f0a002d;
    public static final int hotel_esdname=0x7f0a0026;
    public static final int hotel_from_month=0x7f0a0096;
    public static final int hotel_from_week=0x7f0a0095;
    public static final int hotel_haoping=0x7f0a0089;
    public static final int hotel_info_layout=0x7f0a008c;
    public static final int hotel_info_rooms_listview=0x7f0a009a;
    public static final int hotel_introduce=0x7f0a0035;
    public static final int hotel_introduce_layout=0x7f0a0034;
    public static final int hotel_juli=0x7f0a0040;
    public static final int hotel_kaiye=0x7f0a008e;
    public static final int hotel_layout_1=0x7f0a008d;
    public static final int hotel_layout_2=0x7f0a0091;
    public static final int hotel_layout_3=0x7f0a0092;
    public static final int hotel_location_map=0x7f0a002a;
    public static final int hotel_max_jiangjin=0x7f0a003f;
    public static final int hotel_min_jiage=0x7f0a003e;
    public static final int hotel_minprice=0x7f0a0043;
    public static final int hotel_name=0x7f0a0042;
    public static final int hotel_picture=0x7f0a0086;
    public static final int hotel_picture_name=0x7f0a0087;
    public static final int hotel_picture_view=0x7f0a0085;
    public static final int hotel_plan_name=0x7f0a0071;
    public static final int hotel_server=0x7f0a0031;
    public static final int hotel_server_layout=0x7f0a0030;
    public static final int hotel_tags=0x7f0a0033;
    public static final int hotel_tags_layout=0x7f0a0032;
    public static final int hotel_time=0x7f0a002e;
    public static final int hotel_to_month=0x7f0a0099;
    public static final int hotel_to_week=0x7f0a0098;
    public static final int hotel_traffic=0x7f0a0028;
    public static final int hotel_username=0x7f0a002c;
    public static final int hotel_wifi_icon=0x7f0a003c;
    public static final int hotel_xingji=0x7f0a003b;
    public static final int hotel_zhuangxiu=0x7f0a008f;
    public static final int hotellist_view=0x7f0a0038;
    public static final int hour=0x7f0a0066;
    public static final int id_number=0x7f0a0057;
    public static final int id_number_value=0x7f0a0058;
    public static final int id_tv_loadingmsg=0x7f0a001a;
    public static final int image_view=0x7f0a0016;
    public static final int image_viewpage=0x7f0a00ad;
    public static final int item_name=0x7f0a00e0;
    public static final int iv_bottom_line=0x7f0a010e;
    /**
     * keyword_cancel is 0x7f0a000e and keyword_cancle is 0x7f0a00c9. They are different ids, so
     * using one in place of the other finds a different view or none.
     */
    public static final int keyword_cancel=0x7f0a000e;
    public static final int keyword_cancle=0x7f0a00c9;
    public static final int left_img=0x7f0a0006;
    public static final int leftticket_item_layout=0x7f0a00ec;
    public static final int leftticket_next_day=0x7f0a00e9;
    public static final int leftticket_prev_day=0x7f0a00e7;
    public static final int leftticket_reflash=0x7f0a00e8;
    public static final int level_icon=0x7f0a00bc;
    public static final int linearLayout1=0x7f0a010b;
    public static final int list_footer_textview=0x7f0a00c5;
    public static final int list_separator=0x7f0a000a;
    public static final int loadingImageView=0x7f0a0019;
    public static final int loading_layout=0x7f0a0012;
    public static final int loading_progressBar=0x7f0a0013;
    public static final int loading_text=0x7f0a0014;
    public static final int location_icon=0x7f0a00b1;
    public static final int login_account=0x7f0a0105;
    public static final int login_password=0x7f0a0106;
    public static final int login_save_user=0x7f0a0107;
    public static final int login_submit=0x7f0a0104;
    public static final int main_date_start=0x7f0a0154;
    public static final int main_endStation=0x7f0a0152;
    public static final int main_layout=0x7f0a0000;
    public static final int main_login=0x7f0a015d;
    public static final int main_logout=0x7f0a015f;
    public static final int main_nopay_orders=0x7f0a015e;
    public static final int main_startStation=0x7f0a0150;
    public static final int main_start_timezone=0x7f0a015b;
    public static final int main_ticket_type=0x7f0a0159;
    public static final int main_train_type=0x7f0a0157;
    public static final int main_update=0x7f0a0160;
    public static final int map_des_mark=0x7f0a0029;
    public static final int map_display_btn=0x7f0a0025;
    public static final int message_layout=0x7f0a0005;
    public static final int mins=0x7f0a0067;
    public static final int months=0x7f0a0124;
    public static final int more_condation_train_layout=0x7f0a0155;
    public static final int my_arrive_time=0x7f0a0074;
    public static final int my_name=0x7f0a0078;
    public static final int my_phone_num=0x7f0a007c;
    public static final int my_room_num=0x7f0a0070;
    /**
     * View id name (0x7f0a0017) and string name (0x7f090013) share only the name. The same applies
     * to number, progress and warm_prompt_tv, which exist as other types too.
     */
    public static final int name=0x7f0a0017;
    public static final int nd_filename=0x7f0a001f;
    public static final int nd_img=0x7f0a001d;
    public static final int nd_progress=0x7f0a0020;
    public static final int nd_rate=0x7f0a001e;
    public static final int needed_mark=0x7f0a00df;
    public static final int next_step_btn=0x7f0a0126;
    public static final int no_leftticket_hint=0x7f0a00ea;
    public static final int no_passenger_text=0x7f0a00dd;
    public static final int number=0x7f0a0018;
    public static final int option_value=0x7f0a00c7;
    public static final int option_value_list=0x7f0a00c6;
    public static final int order_item_billno=0x7f0a0112;
    public static final int order_item_pay_state=0x7f0a0113;
    public static final int order_item_ticket_info=0x7f0a0116;
    public static final int order_item_train_info=0x7f0a0115;
    public static final int order_item_user_info=0x7f0a0114;
    public static final int orders_listview=0x7f0a0111;
    public static final int orders_scroll_hint=0x7f0a0110;
    public static final int page_num=0x7f0a0082;
    public static final int page_title=0x7f0a0080;
    public static final int page_web_wait=0x7f0a017a;
    public static final int page_web_wv=0x7f0a017b;
    /**
     * pager (0x021), viewpager (0x083) and vPager (0x10f) are three separate ids. A lookup only
     * finds the one the inflated layout actually declares.
     */
    public static final int pager=0x7f0a0021;
    public static final int passcode_img=0x7f0a00e2;
    public static final int passcode_img_input=0x7f0a0108;
    public static final int passcode_input=0x7f0a00e3;
    public static final int passenger_add_btn=0x7f0a00dc;
    public static final int passenger_type=0x7f0a013d;
    public static final int passenger_type_layout=0x7f0a013c;
    public static final int passengers_submit_listview=0x7f0a00de;
    public static final int price_icon=0x7f0a00bf;
    /**
     * View id progress (0x7f0a00c8) is distinct from layout progress (0x7f030026).
     */
    public static final int progress=0x7f0a00c8;
    public static final int progressBar=0x7f0a00c4;
    public static final int protect_answer=0x7f0a012c;
    public static final int protect_question_layout=0x7f0a012a;
    public static final int protect_question_view=0x7f0a012b;
    public static final int province_listview=0x7f0a012d;
    /**
     * r_a to r_jj take twenty consecutive entries, 0xf0 to 0x103, with each single letter followed
     * by its doubled form. So r_b is r_a + 2 and r_bb is r_a + 3. The strings r_a to r_j are
     * separate ids of type 0x09.
     */
    public static final int r_a=0x7f0a00f0;
    public static final int r_aa=0x7f0a00f1;
    public static final int r_b=0x7f0a00f2;
    public static final int r_bb=0x7f0a00f3;
    public static final int r_c=0x7f0a00f4;
    public static final int r_cc=0x7f0a00f5;
    public static final int r_d=0x7f0a00f6;
    public static final int r_dd=0x7f0a00f7;
    public static final int r_e=0x7f0a00f8;
    public static final int r_ee=0x7f0a00f9;
    public static final int r_f=0x7f0a00fa;
    public static final int r_ff=0x7f0a00fb;
    public static final int r_g=0x7f0a00fc;
    public static final int r_gg=0x7f0a00fd;
    public static final int r_h=0x7f0a00fe;
    public static final int r_hh=0x7f0a00ff;
    public static final int r_i=0x7f0a0100;
    public static final int r_ii=0x7f0a0101;
    public static final int r_j=0x7f0a0102;
    public static final int r_jj=0x7f0a0103;
    public static final int r_station_start_end=0x7f0a00ee;
    public static final int r_time_start_end_cost=0x7f0a00ef;
    public static final int r_train_code=0x7f0a00ed;
    public static final int regist_btn=0x7f0a012e;
    public static final int regist_name=0x7f0a0127;
    public static final int regist_password=0x7f0a0128;
    public static final int regist_password_voice=0x7f0a0129;
    public static final int regist_student_infos=0x7f0a013e;
    public static final int result_bottom=0x7f0a00e6;
    public static final int result_condation=0x7f0a00e4;
    public static final int result_count=0x7f0a00e5;
    public static final int result_list=0x7f0a00eb;
    public static final int right_call_btn=0x7f0a00c2;
    public static final int right_img=0x7f0a0008;
    public static final int room_AvailableAmount=0x7f0a00a7;
    public static final int room_adsl=0x7f0a00a9;
    public static final int room_area=0x7f0a00a4;
    public static final int room_bed=0x7f0a00a6;
    public static final int room_bizhong_flag=0x7f0a00a1;
    public static final int room_floor=0x7f0a00aa;
    public static final int room_jiangjin=0x7f0a009c;
    public static final int room_layout_1=0x7f0a009b;
    public static final int room_layout_2=0x7f0a00a0;
    public static final int room_menshi=0x7f0a00ab;
    public static final int room_notes=0x7f0a00a8;
    public static final int room_planname=0x7f0a00a5;
    public static final int room_price=0x7f0a00a2;
    public static final int room_title=0x7f0a00a3;
    public static final int room_yuding=0x7f0a009e;
    public static final int school_enteryear=0x7f0a0149;
    public static final int school_enteryear_layout=0x7f0a0148;
    public static final int school_name=0x7f0a0142;
    public static final int school_name_layout=0x7f0a0141;
    public static final int school_province=0x7f0a0140;
    public static final int school_province_layout=0x7f0a013f;
    public static final int school_years=0x7f0a0147;
    public static final int school_years_layout=0x7f0a0146;
    public static final int search_btn=0x7f0a00ac;
    public static final int search_layout=0x7f0a000b;
    public static final int search_train_btn=0x7f0a014e;
    public static final int select_card_vaild_cancel=0x7f0a0065;
    public static final int select_card_vaild_ok=0x7f0a0063;
    public static final int select_card_vaild_title=0x7f0a0064;
    public static final int selected_ok=0x7f0a0062;
    public static final int shake_tips=0x7f0a00ae;
    public static final int start_date_layout=0x7f0a0153;
    public static final int start_timezone_layout=0x7f0a015a;
    public static final int station_arrive_layout=0x7f0a0151;
    public static final int station_from=0x7f0a014b;
    public static final int station_start_layout=0x7f0a014f;
    public static final int station_to=0x7f0a014c;
    public static final int student_cardnumber=0x7f0a014a;
    public static final int student_class=0x7f0a0144;
    public static final int student_department=0x7f0a0143;
    public static final int student_number=0x7f0a0145;
    public static final int submit_btn=0x7f0a0047;
    public static final int submit_passenger_item_delete=0x7f0a00ce;
    public static final int submit_passenger_item_mobileno=0x7f0a00cd;
    public static final int submit_passenger_item_name=0x7f0a00ca;
    public static final int submit_passenger_item_seat=0x7f0a00cb;
    public static final int submit_passenger_item_ticket=0x7f0a00cc;
    public static final int tab_layout=0x7f0a006d;
    public static final int telephone_book=0x7f0a007b;
    public static final int ticket_type_layout=0x7f0a0158;
    public static final int tieyou_query=0x7f0a014d;
    public static final int time_in_icon=0x7f0a00b6;
    public static final int time_out_icon=0x7f0a00b9;
    public static final int tips=0x7f0a006f;
    public static final int title_layout=0x7f0a0001;
    public static final int title_left_textview=0x7f0a00c1;
    public static final int title_right_textview=0x7f0a00c3;
    public static final int to_forget_password_btn=0x7f0a010a;
    public static final int to_regist_btn=0x7f0a0109;
    public static final int toast_dsdmap_text1=0x7f0a001b;
    public static final int today_btn=0x7f0a0002;
    public static final int today_message=0x7f0a0003;
    public static final int trainInfo_back=0x7f0a0161;
    public static final int trainInfo_list=0x7f0a0165;
    public static final int train_info_stationCount=0x7f0a0164;
    public static final int train_info_trainCode=0x7f0a0163;
    public static final int train_type_layout=0x7f0a0156;
    public static final int traininfo_arrive_time=0x7f0a0168;
    public static final int traininfo_bottom_layout=0x7f0a0162;
    public static final int traininfo_start_time=0x7f0a0169;
    public static final int traininfo_station_name=0x7f0a0167;
    public static final int traininfo_station_no=0x7f0a0166;
    public static final int traininfo_stopover_time=0x7f0a016a;
    public static final int tv_hello=0x7f0a00c0;
    public static final int tv_tab_activity=0x7f0a010c;
    public static final int tv_tab_groups=0x7f0a010d;
    public static final int umeng_common_icon_view=0x7f0a016b;
    public static final int umeng_common_notification=0x7f0a016f;
    public static final int umeng_common_notification_controller=0x7f0a016c;
    public static final int umeng_common_progress_bar=0x7f0a0172;
    public static final int umeng_common_progress_text=0x7f0a0171;
    public static final int umeng_common_rich_notification_cancel=0x7f0a016e;
    public static final int umeng_common_rich_notification_continue=0x7f0a016d;
    public static final int umeng_common_title=0x7f0a0170;
    public static final int umeng_update_content=0x7f0a0175;
    public static final int umeng_update_id_cancel=0x7f0a0178;
    public static final int umeng_update_id_check=0x7f0a0176;
    public static final int umeng_update_id_close=0x7f0a0174;
    public static final int umeng_update_id_ignore=0x7f0a0179;
    public static final int umeng_update_id_ok=0x7f0a0177;
    public static final int umeng_update_wifi_indicator=0x7f0a0173;
    public static final int user_address=0x7f0a013a;
    public static final int user_birthday=0x7f0a0136;
    public static final int user_birthday_layout=0x7f0a0135;
    public static final int user_email=0x7f0a0137;
    public static final int user_moblie=0x7f0a0138;
    public static final int user_name=0x7f0a012f;
    public static final int user_phone=0x7f0a0139;
    public static final int user_postal=0x7f0a013b;
    public static final int user_sexual=0x7f0a0131;
    public static final int user_sexual_layout=0x7f0a0130;
    public static final int vPager=0x7f0a010f;
    public static final int valid_right_tips=0x7f0a004d;
    public static final int viewpager=0x7f0a0083;
    public static final int warm_prompt=0x7f0a007e;
    public static final int warm_prompt_tv=0x7f0a007d;
    public static final int years=0x7f0a0123;
}
