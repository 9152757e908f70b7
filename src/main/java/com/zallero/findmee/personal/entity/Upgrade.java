package com.zallero.findmee.personal.entity;

/**
 * A newer version of the app the server offers.
 */
public class Upgrade {
    public String version;
    public String url;
    public String content;
}
