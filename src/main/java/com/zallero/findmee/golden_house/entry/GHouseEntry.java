/*
 * A banner entry whose page is a picture of url and whose value is that same url.
 */
package com.zallero.findmee.golden_house.entry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;

/** A banner page showing the picture at url. */
public class GHouseEntry implements BannerEntry<String> {
    private final String url;
    private final String title;

    public GHouseEntry(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Each call makes a new ImageView. Center crop fills the page, and Glide, tied to that
        // view, loads url into it.
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(image).load(url).into(image);
        return image;
    }

    @Override
    public String getValue() {
        return url;
    }
}
