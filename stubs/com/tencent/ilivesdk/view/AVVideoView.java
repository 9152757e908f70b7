// Stand-in of the Tencent iLive SDK's AVVideoView (not obtainable here): one video slot of an
// AVRootView, showing no picture.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

public class AVVideoView extends View {
    private String identifier = "";

    public AVVideoView(Context context) {
        super(context);
    }

    public String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPosLeft(int left) {
        setX(left);
    }

    public void autoLayout() {
    }

    public void setMirror(boolean mirror) {
    }

    public void setDragable(boolean dragable) {
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
    }
}
