package com.zallero.findmee.home.entity;

import java.util.List;

/** The floating gift offers shown on a call: each a picture and the page it opens. */
public class GiftFloatBean {
    public List<Item> list;

    public static class Item {
        public String img;
        public String url;
    }
}
