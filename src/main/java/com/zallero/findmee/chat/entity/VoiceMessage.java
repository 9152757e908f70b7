package com.zallero.findmee.chat.entity;

/**
 * A voice message to send: the url of the recording in the server's file store.
 */
public class VoiceMessage {
    private final String url;

    public VoiceMessage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
