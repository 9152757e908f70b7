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
    private static final String USERSIG = "USERSIG";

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

    /**
     * Keeps the signed-in user's id (also in AppConstants.SELF_ID).
     */
    public static void setUserid(String userid) {
        com.quatetia.common.UserSession.INSTANCE.setUserId(userid);
    }

    /**
     * Keeps the signed-in user's password (also in AppConstants.SELF_PASSWORD).
     */
    public static void savePassword(String password) {
        com.quatetia.common.UserSession.INSTANCE.setPassword(password);
    }

    public static void setUserSex(String sex) {
        SPUtils.getInstance().put(SEX, sex);
        com.zallero.findmee.common.constants.AppConstants.SELF_SEX = sex;
    }

    public static void setSelfHeadpho(String headpho) {
        SPUtils.getInstance().put(HEAD_PHO, headpho);
    }

    public static void saveSelfHeadpho(String headpho) {
        setSelfHeadpho(headpho);
    }

    /**
     * The user's signature for the IM service, as the server gave it at sign-in.
     */
    public static String getUsersig() {
        return SPUtils.getInstance().getString(USERSIG);
    }

    public static void setUsersig(String usersig) {
        SPUtils.getInstance().put(USERSIG, usersig);
    }

    /**
     * Forgets the signed-in user: id, password, sex, signature.
     */
    public static void CleanSession() {
        setUserid("");
        savePassword("");
        setUserSex("");
        setUsersig("");
    }

    /**
     * Writes the credentials in use (AppConstants) to the store.
     */
    public static void saveSession() {
        setUserid(com.zallero.findmee.common.constants.AppConstants.SELF_ID);
        savePassword(com.zallero.findmee.common.constants.AppConstants.SELF_PASSWORD);
    }

    /**
     * Takes the credentials in use (AppConstants) from the store.
     */
    public static void initSession() {
        com.zallero.findmee.common.constants.AppConstants.SELF_ID = getUserid();
        com.zallero.findmee.common.constants.AppConstants.SELF_PASSWORD = com.quatetia.common.UserSession.INSTANCE.getPassword();
        com.zallero.findmee.common.constants.AppConstants.SELF_SEX = getUserSex();
    }
}
