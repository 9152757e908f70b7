package com.zallero.findmee.login.entity;

import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in user, read from the store and keys com.quatetia.common.UserSession and
 * UserManager write (the default SPUtils store), so both parts share one session.
 */
public class UserSession {
    private static final String USERID = "USERID";
    private static final String SEX = "SEX";
    private static final String HEAD_PHO = "HEAD_PHO";

    /**
     * The user's head photo URL, "" when none is saved.
     */
    public static String getSelfHeadpho() {
        return SPUtils.getInstance().getString(HEAD_PHO);
    }

    /**
     * The user's id, "" when signed out.
     */
    public static String getUserid() {
        return SPUtils.getInstance().getString(USERID);
    }

    /**
     * The user's sex, "1" man or "2" woman, "" when unknown.
     */
    public static String getUserSex() {
        return SPUtils.getInstance().getString(SEX);
    }
}
