// Stand-in of the Tencent IM SDK's TIMManager (not obtainable here): keeps who is signed in to
// the IM service; logout forgets it and answers at once.
package com.tencent;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        callBack.onSuccess();
    }
}
