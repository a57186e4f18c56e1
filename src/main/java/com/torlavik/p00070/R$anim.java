package com.torlavik.p00070;

/**
 * Animation ids, type byte 0x04: popup_enter, 0x7f040000, splits into package 0x7f, type 0x04,
 * entry 0x0000.
 */
public final class R$anim {
    public static final int popup_enter=0x7f040000;
    public static final int popup_exit=0x7f040001;
    public static final int progressbar_dialog=0x7f040002;
    public static final int progressbar_loading=0x7f040003;
    public static final int slide_left_in=0x7f040004;
    public static final int slide_left_out=0x7f040005;
    public static final int slide_right_in=0x7f040006;
    public static final int slide_right_out=0x7f040007;
}
