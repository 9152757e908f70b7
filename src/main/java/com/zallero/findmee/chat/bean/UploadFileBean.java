package com.zallero.findmee.chat.bean;

/**
 * A file put in the server's file store: getData().getLocation() is its url.
 */
public class UploadFileBean {
    private final Data data;

    public UploadFileBean(String location) {
        data = new Data(location);
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final String location;

        Data(String location) {
            this.location = location;
        }

        public String getLocation() {
            return location;
        }
    }
}
