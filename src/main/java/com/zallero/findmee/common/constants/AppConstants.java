package com.zallero.findmee.common.constants;

/**
 * The signed-in user's credentials, sent with every request.
 */
public class AppConstants {
    public static String SELF_ID = "";
    public static String SELF_PASSWORD = "";
    /** The signed-in user's sex: "1" man, "2" woman, "" unknown. */
    public static String SELF_SEX = "";
    /** The signed-in user's head photo url, once changed on this phone. */
    public static String SELF_HEAD_URL = "";
    /** The newer version the server offers (set once asked; null: none). */
    public static com.zallero.findmee.personal.entity.Upgrade upgrade;
    /** The account of the online customer service, whose chat the "me" page opens. */
    public static String KEFU_ONLINE_ACCOUTN = "10000";
    /** The gift mode of the gifts given during a call. */
    public static String GIFTMODE_TYPE_CALL = "call";
}
