package com.zallero.findmee.chat.entity;

/**
 * A picture message to send: the url of the picture in the server's file store.
 */
public class ImageMessage {
    private final String url;

    public ImageMessage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
