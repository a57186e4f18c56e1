package com.torlavik.p00070;

/**
 * Style ids, type byte 0x06, applied through setTheme, dialog constructors or a layout's style
 * attribute. Entries are not in name order: main_about_layout is 0x00 and train_info_head_item is
 * the last at 0x41, 66 styles in all.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f060037;
    public static final int AppTheme=0x7f060038;
    public static final int CustomDialog=0x7f060018;
    public static final int CustomProgressDialog=0x7f06003a;
    public static final int PopupAnimation=0x7f060032;
    public static final int alwaysMarqueeTextView=0x7f06000e;
    /**
     * Style app_icon (0x7f060008) is not the drawable app_icon (0x7f020004). Passing it where a
     * drawable is expected resolves to the wrong type.
     */
    public static final int app_icon=0x7f060008;
    public static final int body_all=0x7f060012;
    public static final int body_part=0x7f060011;
    public static final int body_part1=0x7f060013;
    public static final int choose_switch_item=0x7f060010;
    public static final int condation_layout=0x7f060021;
    public static final int condation_title=0x7f060022;
    public static final int confirm_bottom_layout=0x7f060027;
    public static final int confirm_passcode_img_input=0x7f06001f;
    public static final int confirm_query_btn=0x7f06002c;
    public static final int confirm_sub_block=0x7f060016;
    public static final int confirm_sub_title=0x7f060017;
    public static final int dialog_header_view=0x7f060007;
    public static final int digitalclock_display=0x7f060030;
    public static final int leftticket_listview=0x7f060033;
    public static final int line_space5=0x7f060031;
    public static final int line_space_null=0x7f060014;
    public static final int login_button=0x7f060020;
    public static final int login_line_layout=0x7f06001b;
    public static final int login_sub_input=0x7f06001d;
    public static final int login_sub_title=0x7f06001c;
    public static final int main_about_layout=0x7f060000;
    public static final int main_about_name=0x7f060001;
    public static final int main_about_value=0x7f060002;
    public static final int main_auto_input=0x7f060023;
    public static final int main_bottom_layout=0x7f060026;
    public static final int main_dialog_view2=0x7f06000f;
    public static final int main_full_dialog_view=0x7f060004;
    public static final int main_full_view=0x7f060003;
    public static final int main_header_dialog_view=0x7f060006;
    public static final int main_header_right_part=0x7f06000b;
    public static final int main_header_right_part_image=0x7f06000c;
    public static final int main_header_view=0x7f060005;
    public static final int main_help_text0=0x7f060019;
    public static final int main_help_text1=0x7f06001a;
    public static final int main_input=0x7f060024;
    public static final int main_query_btn=0x7f06002b;
    public static final int main_query_btn_left=0x7f06002d;
    public static final int main_query_btn_middle=0x7f06002e;
    public static final int main_query_btn_right=0x7f06002f;
    public static final int main_stationtype_item=0x7f060029;
    public static final int main_stationtype_radiogroup=0x7f06002a;
    public static final int main_title_textView=0x7f060009;
    public static final int main_title_textView_dialog=0x7f06000a;
    public static final int main_title_text_btn=0x7f06000d;
    public static final int main_traincode_input=0x7f060025;
    public static final int main_traintype_item=0x7f060028;
    public static final int passcode_img_input=0x7f06001e;
    public static final int result_item_LinearLayout=0x7f060035;
    public static final int result_nopayorder_LinearLayout=0x7f060036;
    public static final int row_space_null=0x7f060015;
    public static final int style_list_separator=0x7f060039;
    public static final int switch_dialog_view=0x7f06003d;
    public static final int switch_header_view=0x7f06003b;
    public static final int switch_title=0x7f06003c;
    public static final int train_info_head_item=0x7f060041;
    public static final int train_info_head_layout=0x7f060040;
    public static final int traininfo_item=0x7f06003f;
    public static final int traininfo_list_layout=0x7f06003e;
    public static final int traininfo_listview=0x7f060034;
}
