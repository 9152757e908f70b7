// Stand-in for NewbieGuide's GuidePage (the library is not served by the Maven registry). One
// page of a guide: a layout shown over the screen and the views it points at.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutResId;
    private int[] clickToNextIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** Outlines {@code view} with a rectangle. */
    public GuidePage addHighLight(View view) {
        return addHighLight(view, HighLight.Shape.RECTANGLE);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        if (view != null) highLights.add(new HighLight(view, shape));
        return this;
    }

    /** The page's layout; a tap anywhere (or on a view with one of {@code ids}) goes on. */
    public GuidePage setLayoutRes(int resId, int... ids) {
        layoutResId = resId;
        clickToNextIds = ids == null ? new int[0] : ids;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToNextIds() {
        return clickToNextIds;
    }
}
