package com.zallero.findmee.login.event;

/**
 * The code WeChat gave after the user approved signing in.
 */
public class WxCodeEvent {
    private final String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
