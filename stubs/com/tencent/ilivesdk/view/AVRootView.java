// Stand-in of the Tencent iLive SDK's AVRootView (not obtainable here): the call's video slots (0 the
// large one, 1-9 small), each an AVVideoView that shows no picture; it keeps which user is in
// which slot (the call stand-in's media carries no video).
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVRootView extends FrameLayout {
    private final AVVideoView[] views = new AVVideoView[10];

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < views.length; i++) {
            views[i] = new AVVideoView(context);
            addView(views[i], i == 0 ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) : new LayoutParams(0, 0));
        }
    }

    public AVVideoView getViewByIndex(int index) {
        return views[index];
    }

    /** The slot of that user's video (of type), -1 when none. */
    public int findUserViewIndex(String identifier, int type) {
        for (int i = 0; i < views.length; i++) {
            if (identifier != null && identifier.equals(views[i].getIdentifier())) return i;
        }
        return -1;
    }

    public void swapVideoView(int a, int b) {
        String id = views[a].getIdentifier();
        views[a].setIdentifier(views[b].getIdentifier());
        views[b].setIdentifier(id);
    }
}
