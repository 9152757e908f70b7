/*
 * Fills a vertical column with one picture per GiftFloatBean item: Glide loads the item's img into
 * a new ImageView, and a tap passes the item's url to PaseJsonData.parseWebViewTag.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.home.entity.GiftFloatBean;

/** The floating gift offers: each picture opens its page. */
public class GiftFloatView extends LinearLayout {
    public GiftFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addViews(View view, GiftFloatBean bean) {
        // Clears first, so each call replaces the column; a null bean or a null list leaves it
        // empty.
        removeAllViews();
        for (int i = 0; bean != null && bean.list != null && i < bean.list.size(); i++) {
            final GiftFloatBean.Item item = bean.list.get(i);
            ImageView image = new ImageView(getContext());
            Glide.with(this).load(item.img).into(image);
            // The view's context is cast to Activity here, so the view has to live in an Activity
            // context.
            image.setOnClickListener(v -> PaseJsonData.parseWebViewTag(item.url, (Activity) getContext()));
            addView(image);
        }
    }
}
