package com.zallero.findmee.speed_call.entity;

/** The answer to a speed match's acceptance: errno 0 with the call's time, -5 with the pay link. */
public class SpeedAccept {
    private int errno;
    private String content;
    private Data data;

    public static class Data {
        private String call_time;
        private String quick_pay;

        public String getCall_time() {
            return call_time;
        }

        public String getQuick_pay() {
            return quick_pay;
        }
    }

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public Data getData() {
        return data;
    }
}
