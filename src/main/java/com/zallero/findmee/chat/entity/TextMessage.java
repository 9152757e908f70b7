package com.zallero.findmee.chat.entity;

/**
 * A text message to send (emoticons are part of the text).
 */
public class TextMessage {
    private final String text;

    public TextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
