package com.zallero.findmee.chat.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * The gifts the server offers for a mode (list) and the floating pictures shown beside them.
 */
public class GiftsListsInfo {
    public List<GiftBean> list;
    public List<FloatingWindow> floating_window;

    /** The gifts from their JSON, null when it is not such JSON. */
    public static GiftsListsInfo PaseJsonData(String json) {
        try {
            return new Gson().fromJson(json, GiftsListsInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A gift: price in coins, the count the dialog starts at, a hint (HTML), how it is animated. */
    public static class GiftBean {
        public String id;
        public String name;
        public String url;
        public String price;
        public String hint;
        public String defaultnum;
        public String anim_type;
        /** The gift shop's tab it is under. */
        public String category;
    }

    /** A floating picture (img) and the page it opens (url). */
    public static class FloatingWindow {
        public String img;
        public String url;
    }
}
