package com.zallero.findmee.chat.ui.activity;

/**
 * The face check status for MiChatActivity$25's refused call: opens the face check with it.
 */
class MiChatActivity$25$1 extends FaceAuthStatusCallback {

    MiChatActivity$25$1(MiChatActivity$25 callback) {
        super(callback.context);
    }
}
