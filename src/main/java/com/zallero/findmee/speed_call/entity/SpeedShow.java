/*
 * Holds one match's answer in two nested value types. Data carries the type flag and the user's
 * head photo and nickname, and its Show holds the picture addresses and one video address. The
 * getters only return the fields, and nothing here sets them, so any of them may be null.
 */
package com.zallero.findmee.speed_call.entity;

import java.util.List;

/** What the matched user shows: type "0" pictures, else a video, else her head and nickname. */
public class SpeedShow {
    /**
     * The price sits at the top level beside data, as a String and not a number.
     */
    private String price;
    private Data data;

    public static class Data {
        private String type;
        private String nickname;
        private String headpho;
        private Show list;

        public String getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadpho() {
            return headpho;
        }

        public Show getList() {
            return list;
        }
    }

    /**
     * img_url is a list because the pictures case can show several, while video_url is a single
     * address.
     */
    public static class Show {
        private List<String> img_url;
        private String video_url;

        public List<String> getImg_url() {
            return img_url;
        }

        public String getVideo_url() {
            return video_url;
        }
    }

    public String getPrice() {
        return price;
    }

    public Data getData() {
        return data;
    }
}
