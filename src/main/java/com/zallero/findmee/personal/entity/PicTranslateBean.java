package com.zallero.findmee.personal.entity;

/**
 * A file on the phone to upload (img_url: its path).
 */
public class PicTranslateBean {
    public String img_url;
}
