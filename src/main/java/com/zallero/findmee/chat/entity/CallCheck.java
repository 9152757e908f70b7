package com.zallero.findmee.chat.entity;

/**
 * The server's answer to a call check: how to call (trtc_status, to_app_version) and for how long
 * (max_call_time s); when refused, its message (content) and the recharge offer (buttonname,
 * quick_pay, pay_list).
 */
public class CallCheck {
    public String trtc_status;
    public String to_app_version;
    public int max_call_time;
    public String buttonname;
    public String content;
    public String quick_pay;
    public String pay_list;

    public String getTrtc_status() {
        return trtc_status;
    }

    public String getTo_app_version() {
        return to_app_version;
    }

    public int getMaxCallTime() {
        return max_call_time;
    }

    public String getbuttonname() {
        return buttonname;
    }

    public String getContent() {
        return content;
    }

    public String getQuick_pay() {
        return quick_pay;
    }

    public String getPay_list() {
        return pay_list;
    }
}
