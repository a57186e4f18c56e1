package com.torlavik.p00070;

/**
 * String ids, type byte 0x09, resolved through getString or getText. Entries are not in name
 * order: app_name holds 0x00, and the 186 fields fill 0x00 to 0xb9 without gaps.
 */
public final class R$string {
    /**
     * Capitalised UM names sort ahead of the lowercase ones. Their values are fourteen consecutive
     * entries, 0x7f0900ac to 0x7f0900b9, though not in listed order.
     */
    public static final int UMAppUpdate=0x7f0900b4;
    public static final int UMBreak_Network=0x7f0900ac;
    public static final int UMDialog_InstallAPK=0x7f0900b8;
    public static final int UMGprsCondition=0x7f0900b2;
    public static final int UMIgnore=0x7f0900b6;
    public static final int UMNewVersion=0x7f0900ae;
    public static final int UMNotNow=0x7f0900b5;
    public static final int UMTargetSize=0x7f0900b1;
    public static final int UMToast_IsUpdating=0x7f0900b7;
    public static final int UMUpdateCheck=0x7f0900b9;
    public static final int UMUpdateContent=0x7f0900af;
    public static final int UMUpdateNow=0x7f0900b3;
    public static final int UMUpdateSize=0x7f0900b0;
    public static final int UMUpdateTitle=0x7f0900ad;
    public static final int about_title=0x7f090092;
    public static final int add_cardno=0x7f090085;
    public static final int add_cardno_hint=0x7f09008a;
    public static final int add_cardtype=0x7f090084;
    public static final int add_name=0x7f090083;
    public static final int add_name_hint=0x7f090089;
    public static final int add_seattype=0x7f090087;
    public static final int add_submit=0x7f090082;
    public static final int add_telno=0x7f090086;
    public static final int add_telno_hint=0x7f09008b;
    public static final int add_tickettype=0x7f090088;
    public static final int after_four_num=0x7f090015;
    public static final int again_garantee_info=0x7f090017;
    public static final int again_orders=0x7f09001e;
    public static final int apk_download_fail=0x7f09008f;
    public static final int apk_download_percent_init=0x7f090091;
    public static final int apk_download_start=0x7f09008e;
    public static final int apk_download_success=0x7f090090;
    public static final int app_name=0x7f090000;
    public static final int appertain_bank=0x7f09000d;
    public static final int back=0x7f090051;
    public static final int card_number=0x7f09000f;
    public static final int confirm_add_passenger=0x7f090075;
    public static final int confirm_contact_info=0x7f090073;
    public static final int confirm_leftticket_info=0x7f090072;
    public static final int confirm_no_passenger=0x7f090076;
    public static final int confirm_passcode_speak=0x7f09008d;
    public static final int confirm_passenger_info=0x7f090074;
    public static final int confirm_submit=0x7f09007c;
    public static final int continue_orders=0x7f090020;
    public static final int credit_card=0x7f090022;
    public static final int credit_card_state=0x7f090014;
    public static final int credit_card_validity=0x7f09000e;
    public static final int cvv2=0x7f090010;
    public static final int cvv2_hint=0x7f090011;
    public static final int delete=0x7f09008c;
    public static final int file_orders_housetype=0x7f09002c;
    public static final int file_orders_inorout=0x7f09002a;
    public static final int file_orders_one=0x7f09002d;
    public static final int file_orders_oneday=0x7f09002b;
    public static final int file_orders_title=0x7f090029;
    public static final int garantee_info=0x7f090023;
    public static final int garantee_price=0x7f090021;
    public static final int help=0x7f090052;
    public static final int hiphone=0x7f090071;
    public static final int id_number=0x7f090012;
    public static final int keyword_searchcity=0x7f09002e;
    public static final int loding_data=0x7f090035;
    public static final int login_account=0x7f090062;
    public static final int login_cancel=0x7f090065;
    public static final int login_hint=0x7f090034;
    public static final int login_login=0x7f090064;
    public static final int login_no=0x7f09004b;
    public static final int login_password=0x7f090063;
    public static final int login_save_info=0x7f090050;
    public static final int login_yes=0x7f09004c;
    /**
     * about_title and main_about_text1 to main_about_text5 occupy 0x92 to 0x97 in a row.
     */
    public static final int main_about_text1=0x7f090093;
    public static final int main_about_text2=0x7f090094;
    public static final int main_about_text3=0x7f090095;
    public static final int main_about_text4=0x7f090096;
    public static final int main_about_text5=0x7f090097;
    public static final int main_adwall=0x7f090046;
    public static final int main_help_text0=0x7f090099;
    public static final int main_help_text1=0x7f09009a;
    public static final int main_help_text2=0x7f09009b;
    public static final int main_help_text3=0x7f09009c;
    /**
     * main_help_text9 holds entry 0x98, one below main_help_text0 at 0x99. The help texts are not
     * numbered in id order, so step through them by field.
     */
    public static final int main_help_text9=0x7f090098;
    public static final int main_input_hint=0x7f090043;
    public static final int main_jion_in=0x7f09003f;
    public static final int main_jion_tv=0x7f090040;
    public static final int main_start_timezone=0x7f09003e;
    public static final int main_station_end=0x7f090038;
    public static final int main_station_start=0x7f090037;
    public static final int main_time_start=0x7f090039;
    public static final int main_traincode_start=0x7f09003a;
    public static final int main_type_station=0x7f09003b;
    public static final int main_type_ticket=0x7f09003d;
    public static final int main_type_train=0x7f09003c;
    public static final int main_update=0x7f09004f;
    public static final int mapid=0x7f090001;
    public static final int name=0x7f090013;
    public static final int next_day=0x7f090049;
    public static final int nextone=0x7f090028;
    public static final int nexttime=0x7f090027;
    public static final int no_leftticket_hint=0x7f09004a;
    public static final int no_pay_orders=0x7f09007d;
    public static final int order_billno=0x7f09007e;
    public static final int order_form=0x7f09001f;
    public static final int order_passenger=0x7f09007f;
    public static final int order_result_info=0x7f090018;
    public static final int order_ticket=0x7f090081;
    public static final int order_train=0x7f090080;
    public static final int orders_faild=0x7f09001c;
    public static final int orders_price=0x7f090019;
    public static final int orders_result=0x7f09001a;
    public static final int orders_success=0x7f09001b;
    public static final int other_bank=0x7f090016;
    public static final int other_hotel=0x7f09001d;
    public static final int plane_date_back=0x7f090042;
    public static final int plane_wangfan_type=0x7f090041;
    public static final int prev_day=0x7f090047;
    public static final int query=0x7f090045;
    public static final int query_tieyou=0x7f090044;
    /**
     * r_a to r_j are ten consecutive strings, 0x67 to 0x70, with r_seat_type just before them at
     * 0x66. The view ids with the same names are of a different type.
     */
    public static final int r_a=0x7f090067;
    public static final int r_b=0x7f090068;
    public static final int r_c=0x7f090069;
    public static final int r_d=0x7f09006a;
    public static final int r_e=0x7f09006b;
    public static final int r_f=0x7f09006c;
    public static final int r_g=0x7f09006d;
    public static final int r_h=0x7f09006e;
    public static final int r_i=0x7f09006f;
    public static final int r_j=0x7f090070;
    public static final int r_seat_type=0x7f090066;
    public static final int reflash=0x7f090048;
    public static final int station_input_hinta=0x7f09005c;
    public static final int station_input_hintb=0x7f09005d;
    public static final int station_input_hintc=0x7f09005e;
    /**
     * station_type_all, startend and passby take 0x53, 0x54 and 0x55 in that order, not the order
     * listed.
     */
    public static final int station_type_all=0x7f090053;
    public static final int station_type_passby=0x7f090055;
    public static final int station_type_startend=0x7f090054;
    public static final int switch_choose=0x7f09005f;
    public static final int switch_order=0x7f090061;
    public static final int switch_traininfo=0x7f090060;
    public static final int title_CityList=0x7f090003;
    public static final int title_HotelAddress=0x7f090005;
    public static final int title_HotelAddressMap=0x7f09000c;
    public static final int title_HotelComments=0x7f090006;
    public static final int title_HotelInfo=0x7f090007;
    public static final int title_HotelList=0x7f090008;
    public static final int title_HotelPictures=0x7f090009;
    public static final int title_HotelRooms=0x7f09000a;
    public static final int title_HotelSearch=0x7f090002;
    public static final int title_StationList=0x7f090004;
    public static final int title_SubmitFillInfo=0x7f09000b;
    /**
     * There is no title_d: title_c is 0x7f090031 and title_e is 0x7f090032. Counting letters from
     * title_a therefore gives title_a + 4 = 0x7f090033, which is title_f, not title_e.
     */
    public static final int title_a=0x7f09002f;
    public static final int title_b=0x7f090030;
    public static final int title_c=0x7f090031;
    public static final int title_e=0x7f090032;
    public static final int title_f=0x7f090033;
    public static final int to_forget_password=0x7f09004e;
    public static final int to_regist=0x7f09004d;
    public static final int toast_hint_title=0x7f090036;
    public static final int train_info_arrivetime=0x7f090079;
    public static final int train_info_name=0x7f090078;
    public static final int train_info_no=0x7f090077;
    public static final int train_info_starttime=0x7f09007a;
    public static final int train_info_stoptime=0x7f09007b;
    /**
     * The train types run all, d, z, t, k, other across 0x56 to 0x5b, not in the listed order. Map
     * them by field rather than by offset.
     */
    public static final int train_type_all=0x7f090056;
    public static final int train_type_d=0x7f090057;
    public static final int train_type_k=0x7f09005a;
    public static final int train_type_other=0x7f09005b;
    public static final int train_type_t=0x7f090059;
    public static final int train_type_z=0x7f090058;
    public static final int umeng_common_action_cancel=0x7f0900a1;
    public static final int umeng_common_action_continue=0x7f0900a0;
    public static final int umeng_common_action_info_exist=0x7f09009d;
    public static final int umeng_common_action_pause=0x7f09009f;
    public static final int umeng_common_download_failed=0x7f0900a7;
    public static final int umeng_common_download_finish=0x7f0900a8;
    public static final int umeng_common_download_notification_prefix=0x7f0900a2;
    public static final int umeng_common_icon=0x7f0900ab;
    public static final int umeng_common_info_interrupt=0x7f09009e;
    public static final int umeng_common_network_break_alert=0x7f0900a6;
    public static final int umeng_common_patch_finish=0x7f0900a9;
    public static final int umeng_common_pause_notification_prefix=0x7f0900a3;
    public static final int umeng_common_silent_download_finish=0x7f0900aa;
    public static final int umeng_common_start_download_notification=0x7f0900a4;
    public static final int umeng_common_start_patch_notification=0x7f0900a5;
    /**
     * String warm_prompt_tv (0x7f090024) and view id warm_prompt_tv (0x7f0a007d) are different
     * ids. setText needs the string, and findViewById needs the view id.
     */
    public static final int warm_prompt1=0x7f090025;
    public static final int warm_prompt2=0x7f090026;
    public static final int warm_prompt_tv=0x7f090024;
}
