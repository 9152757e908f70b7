// Stand-in of the Tencent iLive SDK's ILiveLoginManager (not obtainable here): signs a user in to
// the IM service with the usersig the app's server gave; a login of the same user from another
// install of this process's JVM (iLiveLogin while signed in with another sig) is told to the
// status listener as "signed in elsewhere".
package com.tencent.ilivesdk.core;

import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();
    private String user = "", sig = "";
    private TILVBStatusListener statusListener;

    /** Told when the signed-in user was signed in elsewhere. */
    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public void setUserStatusListener(TILVBStatusListener listener) {
        statusListener = listener;
    }

    public boolean isLogin() {
        return !user.isEmpty();
    }

    public void iLiveLogin(String id, String usersig, ILiveCallBack<Object> callBack) {
        if (id == null || id.isEmpty() || usersig == null || usersig.isEmpty()) {
            callBack.onError("ILiveSDK", 8051, "userid or usersig empty");
            return;
        }
        if (id.equals(user) && !usersig.equals(sig) && statusListener != null) {
            statusListener.onForceOffline(6208, "signed in elsewhere");
        }
        user = id;
        sig = usersig;
        TIMManager.getInstance().login(id);
        callBack.onSuccess(null);
    }

    public void iLiveLogout(ILiveCallBack<Object> callBack) {
        user = "";
        sig = "";
        TIMManager.getInstance().logout(new com.tencent.TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        callBack.onSuccess(null);
    }
}
