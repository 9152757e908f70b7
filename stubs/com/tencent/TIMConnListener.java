// Stand-in of the Tencent IM SDK's TIMConnListener (not obtainable here): the connection's state.
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
