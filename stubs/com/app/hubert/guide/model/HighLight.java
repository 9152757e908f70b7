// Stand-in for NewbieGuide's HighLight (the library is not served by the Maven registry). A view
// a guide page points at, and the outline shape drawn around it.
package com.app.hubert.guide.model;

import android.view.View;

public final class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    private final View view;
    private final Shape shape;

    HighLight(View view, Shape shape) {
        this.view = view;
        this.shape = shape;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }
}
