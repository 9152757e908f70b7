package com.zallero.findmee.call;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

/**
 * The app's entry to the iLive SDK.
 */
public class ILiveSDKManager {

    /** Signs the user in to the IM service with the usersig the server gave. */
    public static void iLiveLogin(String userid, String usersig, ILiveCallBack<Object> callBack) {
        ILiveLoginManager.getInstance().iLiveLogin(userid, usersig, callBack);
    }
}
