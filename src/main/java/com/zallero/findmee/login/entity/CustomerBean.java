package com.zallero.findmee.login.entity;

/**
 * The server's answer when the account must talk to customer service: the credentials to use
 * and the message to show.
 */
public class CustomerBean {
    private String userid;
    private String pwd;
    private String sex;
    private String usersig;
    private String message;
    private String gotourl;

    public String getUserid() {
        return userid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSex() {
        return sex;
    }

    public String getUsersig() {
        return usersig;
    }

    public String getMessage() {
        return message;
    }

    public String getGotourl() {
        return gotourl;
    }
}
