package com.zallero.findmee.soul.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * The soul matching's answers: the labels offered (list of label and num, label the user's own),
 * or a match (label, num of others with it, list of the matched users).
 */
public class SoulInfo {
    public String label;
    public int num;
    public List<Item> list;

    /** A label (a page of the label banner) or a matched user. */
    public static class Item extends SimpleBannerInfo {
        public String label;
        public int num;
        public String userid;
        public String nickname;
        public String headpho;

        @Override
        public Object getXBannerUrl() {
            return headpho;
        }

        @Override
        public String getXBannerTitle() {
            return label;
        }
    }
}
