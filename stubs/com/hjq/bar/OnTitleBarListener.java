// Stand-in for TitleBar's (com.hjq:titlebar <= 8.x) OnTitleBarListener (the library is not served
// by the Maven registry). Receives clicks on the bar's left, title and right parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
