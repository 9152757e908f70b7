/*
 * An event object carrying one code string, plus a nested WxCancleEvent class that carries no
 * data.
 */
package com.quatetia.event;

public class WxCodeEvent {
    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static class WxCancleEvent {
    }
}
