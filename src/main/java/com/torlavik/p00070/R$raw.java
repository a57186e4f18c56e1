package com.torlavik.p00070;

/**
 * Raw resource ids, type byte 0x05, opened as byte streams with Resources.openRawResource.
 */
public final class R$raw {
    public static final int school=0x7f050000;
    public static final int shool_province=0x7f050001;
    public static final int station_name=0x7f050002;
    public static final int znedb=0x7f050003;
}
