/*
 * Declares string constants that other code uses as lookup keys; the class holds no logic of its
 * own.
 */
package com.dravalia.xtxyzs.constant;

public class Constants {
    /**
     * Most values spell their key exactly, so changing one changes the key that every user of the
     * constant reads and writes under.
     */
    public static final String SUGAR ="sugar";
    public static final String PRESS ="press";
    public static final String TYPE ="type";
    public static final String DETECTION_OAID_DATA ="detection_oaid_data";
    public static final String VOICE_WALLPAPER_KEY ="VOICE_WALLPAPER_KEY";
    public static final String NotificationIntent_KEY ="NotificationIntent_KEY";
    public static final String  INTENT_KEY_PRIVATE = "";
    public static final String  INTENT_KEY_LICENSE = "";
    public static final String  IS_ACCEPT_AGREEMENT = "is_accept_agreement";
    public static final String  IS_OAID_DATA = "is_oaid_data";
    public static final String  IS_PRIVACY_URL = "is_privacy_url";
    public static final String  IS_SERVE_URL = "is_serve_url";
    public static final String isOneSign_KEY="isOneSign_KEY";
    /**
     * This value drops the _KEY suffix of its name, so the stored key is "isAgreePolicy".
     */
    public static final String isAgreePolicy_KEY="isAgreePolicy";
    public static final String  IS_BLACK_PEOPLE = "is_black_people";
    public static  final String USER_DATE_KEY = "USER_DATE_KEY";
    public static  final String SAVE_VIDEO_MD5 = "SAVE_VIDEO_MD5";
    public static  final String SAVE_DESKTOP_MD5 = "SAVE_DESKTOP_MD5";
    public static  final String SAVE_LOCK_MD5 = "SAVE_LOCK_MD5";

}
