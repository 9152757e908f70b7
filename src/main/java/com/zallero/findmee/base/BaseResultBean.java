package com.zallero.findmee.base;

/**
 * A server answer with only its message.
 */
public class BaseResultBean {
    private final String content;

    public BaseResultBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
