/*
 * Public static string constants that name shared-preference keys: one debug flag, which the
 * verify classes read before ending the process, and seven auto-update keys that differ only in
 * suffix.
 */
package com.torvirex.prefs;

public class PrefKeys {
	public static String debugFlagKey = "IS_DEBUG";
    public static String autoUpdateDltKey = "AUTO_UPDATE_STR_DLT";
    public static String autoUpdateQlcKey = "AUTO_UPDATE_STR_QLC";
    public static String autoUpdateQxcKey = "AUTO_UPDATE_STR_QXC";
    public static String autoUpdateSsqKey = "AUTO_UPDATE_STR_SSQ";
    public static String autoUpdateP3Key = "AUTO_UPDATE_STR_P3";
    public static String autoUpdateP5Key = "AUTO_UPDATE_STR_P5";
    public static String autoUpdateFc3dKey = "AUTO_UPDATE_STR_FC3D";
}
