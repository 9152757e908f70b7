// Stand-in of the Tencent iLive SDK's ILiveRoomManager (not obtainable here): the call's room. Its
// beauty and whitening levels are kept (there is no camera picture to apply them to); leaving the
// room answers at once.
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveRoomManager {
    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();
    private float beauty, white;

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public int enableBeauty(float value) {
        beauty = value;
        return 0;
    }

    public int enableWhite(float value) {
        white = value;
        return 0;
    }

    public int quitRoom(ILiveCallBack<Object> callBack) {
        callBack.onSuccess(null);
        return 0;
    }
}
