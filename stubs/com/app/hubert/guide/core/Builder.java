// Stand-in for NewbieGuide's core.Builder (the library is not served by the Maven registry).
// Collects the label, the pages and whether to show again, then show() puts the guide up.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    final List<GuidePage> pages = new ArrayList<>();
    String label = "";
    boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** Key under which "already shown" is remembered. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /** true: show even if this label was shown before (default false: once per label). */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
