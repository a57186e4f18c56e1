package com.torlavik.p00070;

/**
 * Dimension ids, type byte 0x08. They are read through Resources.getDimension or
 * getDimensionPixelSize, which scale the stored value to the display density.
 */
public final class R$dimen {
    public static final int custom_list_height=0x7f080003;
    public static final int defalut_row_height=0x7f080007;
    public static final int detail_search_parament_view_height=0x7f080006;
    public static final int house_detail_height=0x7f080009;
    public static final int keyword_page_textsize=0x7f080008;
    public static final int my_order_list_status_size=0x7f080005;
    public static final int navigation_bar_height=0x7f080004;
    public static final int navigation_bar_padding=0x7f080001;
    public static final int navigation_bar_title_size=0x7f080000;
    public static final int search_parament_view_padding=0x7f080002;
    public static final int upload_view_height=0x7f08000a;
}
