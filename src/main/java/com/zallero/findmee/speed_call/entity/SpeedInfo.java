package com.zallero.findmee.speed_call.entity;

/** The speed match's terms: the pay icon, the price per minute and the pay link. */
public class SpeedInfo {
    private int errno;
    private String content;
    private Data data;

    public static class Data {
        private String pay_icon;
        private String price;
        private String quick_pay;

        public String getPay_icon() {
            return pay_icon;
        }

        public String getPrice() {
            return price;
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
