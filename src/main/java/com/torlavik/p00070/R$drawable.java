package com.torlavik.p00070;

/**
 * Drawable ids, type byte 0x02. As the values stand, entry numbers follow the sorted field names
 * exactly, from a1 at 0x00 to wheel_val at 0xb8, 185 entries.
 */
public final class R$drawable {
    public static final int a1=0x7f020000;
    public static final int a2=0x7f020001;
    public static final int a3=0x7f020002;
    public static final int a4=0x7f020003;
    /**
     * Drawable app_icon (0x7f020004) and style app_icon (0x7f060008) share a name but not a type.
     * They are different ids and neither can stand in for the other.
     */
    public static final int app_icon=0x7f020004;
    /**
     * Drawable back (0x7f020005) and string back (0x7f090051) are separate ids; only the name is
     * shared.
     */
    public static final int back=0x7f020005;
    public static final int back_button_selector=0x7f020006;
    public static final int back_selected=0x7f020007;
    public static final int background=0x7f020008;
    public static final int big_btn=0x7f020009;
    public static final int big_btn_selected=0x7f02000a;
    public static final int big_button_selector=0x7f02000b;
    public static final int cancel=0x7f02000c;
    public static final int cancel_selected=0x7f02000d;
    public static final int cancel_selector=0x7f02000e;
    public static final int choose_switch_item=0x7f02000f;
    public static final int choosed=0x7f020010;
    public static final int close=0x7f020011;
    public static final int contact_list_icon=0x7f020012;
    public static final int devide_line=0x7f020013;
    public static final int dialog_box=0x7f020014;
    /**
     * These frames sort as text, so _10 and _11 sit between _1 and _2. dialog_progressbar_0 is
     * 0x7f020015, and adding 2 gives 0x7f020017, which is _10, not _2. Pick each frame by its
     * field, not by an offset.
     */
    public static final int dialog_progressbar_0=0x7f020015;
    public static final int dialog_progressbar_1=0x7f020016;
    public static final int dialog_progressbar_10=0x7f020017;
    public static final int dialog_progressbar_11=0x7f020018;
    public static final int dialog_progressbar_2=0x7f020019;
    public static final int dialog_progressbar_3=0x7f02001a;
    public static final int dialog_progressbar_4=0x7f02001b;
    public static final int dialog_progressbar_5=0x7f02001c;
    public static final int dialog_progressbar_6=0x7f02001d;
    public static final int dialog_progressbar_7=0x7f02001e;
    public static final int dialog_progressbar_8=0x7f02001f;
    public static final int dialog_progressbar_9=0x7f020020;
    public static final int et_cancle=0x7f020021;
    public static final int fillorder_fanxian=0x7f020022;
    public static final int fillorder_guarantee=0x7f020023;
    public static final int fillorders_tab_parament_background_selected=0x7f020024;
    public static final int hotel_carpark=0x7f020025;
    public static final int hotel_picture_default=0x7f020026;
    public static final int hotel_wifi=0x7f020027;
    public static final int ico_bj=0x7f020028;
    public static final int ico_gd=0x7f020029;
    public static final int ico_gs=0x7f02002a;
    public static final int ico_hx=0x7f02002b;
    public static final int ico_js=0x7f02002c;
    public static final int ico_jt=0x7f02002d;
    public static final int ico_nb=0x7f02002e;
    public static final int ico_ny=0x7f02002f;
    public static final int ico_pa=0x7f020030;
    public static final int ico_sh=0x7f020031;
    public static final int ico_shfz=0x7f020032;
    public static final int ico_szfz=0x7f020033;
    public static final int ico_xy=0x7f020034;
    public static final int ico_yz=0x7f020035;
    public static final int ico_zg=0x7f020036;
    public static final int ico_zs=0x7f020037;
    public static final int ico_zx=0x7f020038;
    public static final int icon_geo=0x7f020039;
    public static final int info=0x7f02003a;
    public static final int l_arrow=0x7f02003b;
    public static final int l_arrow_sel=0x7f02003c;
    public static final int left_selector=0x7f02003d;
    public static final int list_edit_border=0x7f02003e;
    public static final int listitem_bg=0x7f02003f;
    public static final int listitem_pressed0=0x7f020040;
    public static final int listitem_pressed1=0x7f020041;
    public static final int listitem_pressed2=0x7f020042;
    public static final int loading_jpg=0x7f020043;
    /**
     * These twelve frames are zero-padded, so their ids run in numeric order.
     * loading_progressbar_01 is 0x7f020044 and _12 is 0x7f020044 + 11 = 0x7f02004f. This holds
     * only while no drawable sorting between them is added.
     */
    public static final int loading_progressbar_01=0x7f020044;
    public static final int loading_progressbar_02=0x7f020045;
    public static final int loading_progressbar_03=0x7f020046;
    public static final int loading_progressbar_04=0x7f020047;
    public static final int loading_progressbar_05=0x7f020048;
    public static final int loading_progressbar_06=0x7f020049;
    public static final int loading_progressbar_07=0x7f02004a;
    public static final int loading_progressbar_08=0x7f02004b;
    public static final int loading_progressbar_09=0x7f02004c;
    public static final int loading_progressbar_10=0x7f02004d;
    public static final int loading_progressbar_11=0x7f02004e;
    public static final int loading_progressbar_12=0x7f02004f;
    public static final int login_body=0x7f020050;
    public static final int login_button=0x7f020051;
    public static final int login_head=0x7f020052;
    public static final int long_press_icon=0x7f020053;
    public static final int main_call_selector=0x7f020054;
    public static final int main_hotel_tips=0x7f020055;
    public static final int main_hotel_tips_selected=0x7f020056;
    public static final int main_hotel_tips_selector=0x7f020057;
    public static final int main_logo=0x7f020058;
    public static final int main_shake_tips=0x7f020059;
    public static final int main_shake_tips_selected=0x7f02005a;
    public static final int main_shake_tips_selector=0x7f02005b;
    public static final int map_button_selector=0x7f02005c;
    /**
     * Drawable map_des_mark (0x7f02005e) and view id map_des_mark (0x7f0a0029) are different
     * types. An image setter needs this one, and findViewById needs the other.
     */
    public static final int map_defalut_icon=0x7f02005d;
    public static final int map_des_mark=0x7f02005e;
    public static final int map_dest_btn=0x7f02005f;
    public static final int map_to_list=0x7f020060;
    public static final int map_to_list_press=0x7f020061;
    public static final int map_to_list_selector=0x7f020062;
    public static final int navi=0x7f020063;
    public static final int navigation_bar_call=0x7f020064;
    public static final int navigation_bar_call_selected=0x7f020065;
    public static final int navigation_bar_map=0x7f020066;
    public static final int navigation_bar_map_selected=0x7f020067;
    public static final int ok=0x7f020068;
    public static final int ok1=0x7f020069;
    public static final int ok_selected=0x7f02006a;
    public static final int ok_selector=0x7f02006b;
    public static final int photo_album_background=0x7f02006c;
    public static final int photo_list_item_default=0x7f02006d;
    public static final int pop=0x7f02006e;
    public static final int popup=0x7f02006f;
    public static final int progressdialog_bg=0x7f020070;
    public static final int r_arrow=0x7f020071;
    public static final int r_arrow_sel=0x7f020072;
    public static final int right_arraw_grey=0x7f020073;
    public static final int right_arraw_white=0x7f020074;
    public static final int right_selector=0x7f020075;
    public static final int room_book_background=0x7f020076;
    public static final int room_book_background_enable=0x7f020077;
    public static final int room_book_background_selected=0x7f020078;
    public static final int room_book_btn_selector=0x7f020079;
    public static final int room_detail_close=0x7f02007a;
    public static final int room_fanxian_background=0x7f02007b;
    public static final int room_fanxian_background_enable=0x7f02007c;
    public static final int seach_frame=0x7f02007d;
    public static final int seach_left=0x7f02007e;
    public static final int search_calendar=0x7f02007f;
    public static final int search_level=0x7f020080;
    public static final int search_location=0x7f020081;
    public static final int search_price=0x7f020082;
    public static final int splash=0x7f020083;
    public static final int submit_a=0x7f020084;
    public static final int submit_a_left=0x7f020085;
    public static final int submit_a_middle=0x7f020086;
    public static final int submit_a_right=0x7f020087;
    public static final int submit_b=0x7f020088;
    public static final int submit_b_left=0x7f020089;
    public static final int submit_b_middle=0x7f02008a;
    public static final int submit_b_right=0x7f02008b;
    public static final int submit_btn_bg=0x7f02008c;
    public static final int submit_btn_left_bg=0x7f02008d;
    public static final int submit_btn_middle_bg=0x7f02008e;
    public static final int submit_btn_right_bg=0x7f02008f;
    public static final int switch_bar=0x7f020090;
    public static final int switch_bar_selected=0x7f020091;
    public static final int swtich_bar_selector=0x7f020092;
    public static final int table_layout=0x7f020093;
    public static final int table_layout2=0x7f020094;
    public static final int table_layout3=0x7f020095;
    public static final int tel_ico=0x7f020096;
    public static final int title_bg=0x7f020097;
    public static final int title_button=0x7f020098;
    public static final int toast_layout=0x7f020099;
    public static final int today_bg=0x7f02009a;
    public static final int today_bg_sel=0x7f02009b;
    public static final int today_selector=0x7f02009c;
    public static final int traincodebg=0x7f02009d;
    public static final int umeng_common_gradient_green=0x7f02009e;
    public static final int umeng_common_gradient_orange=0x7f02009f;
    public static final int umeng_common_gradient_red=0x7f0200a0;
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200a1;
    public static final int umeng_update_btn_check_off_holo_light=0x7f0200a2;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200a3;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200a4;
    public static final int umeng_update_btn_check_on_holo_light=0x7f0200a5;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200a6;
    public static final int umeng_update_button_cancel_bg_focused=0x7f0200a7;
    public static final int umeng_update_button_cancel_bg_normal=0x7f0200a8;
    public static final int umeng_update_button_cancel_bg_selector=0x7f0200a9;
    public static final int umeng_update_button_cancel_bg_tap=0x7f0200aa;
    public static final int umeng_update_button_check_selector=0x7f0200ab;
    public static final int umeng_update_button_close_bg_selector=0x7f0200ac;
    public static final int umeng_update_button_ok_bg_focused=0x7f0200ad;
    public static final int umeng_update_button_ok_bg_normal=0x7f0200ae;
    public static final int umeng_update_button_ok_bg_selector=0x7f0200af;
    public static final int umeng_update_button_ok_bg_tap=0x7f0200b0;
    public static final int umeng_update_close_bg_normal=0x7f0200b1;
    public static final int umeng_update_close_bg_tap=0x7f0200b2;
    public static final int umeng_update_dialog_bg=0x7f0200b3;
    public static final int umeng_update_title_bg=0x7f0200b4;
    public static final int umeng_update_wifi_disable=0x7f0200b5;
    public static final int week_bg=0x7f0200b6;
    public static final int wheel_bg=0x7f0200b7;
    public static final int wheel_val=0x7f0200b8;
}
