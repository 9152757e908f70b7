// Stand-in of the Tencent IM SDK's TIMManager (not obtainable here): keeps who is signed in to
// the IM service; logout forgets it and answers at once.
package com.tencent;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private String loginUser = "";
    private TIMConnListener connListener;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setConnectionListener(TIMConnListener listener) {
        connListener = listener;
    }

    /** Called by the iLive stand-in's login: the user is now connected. */
    public void login(String user) {
        loginUser = user;
        if (connListener != null) {
            connListener.onConnected();
        }
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        callBack.onSuccess();
    }
}
