package com.quatetia.common;

public class TLSConfiguration {

    /**
     * QQLoginService passes this to Tencent.createInstance as the app ID.
     */
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    /** WeChat's OAuth service: the setting wx.base_url (a system property) when given. */
    public static String WX_API_URL = System.getProperty("wx.base_url", "https://api.weixin.qq.com/");
}
