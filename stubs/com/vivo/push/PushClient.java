// Stand-in of vivo's push SDK (PushClient, not obtainable here): this host is no vivo phone, so
// turning push on fails and there is no register id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(101);
    }

    public String getRegId() {
        return "";
    }
}
