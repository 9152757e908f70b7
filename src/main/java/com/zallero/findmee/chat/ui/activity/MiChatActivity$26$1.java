package com.zallero.findmee.chat.ui.activity;

/**
 * The face check status for MiChatActivity$26's refused call: opens the face check with it.
 */
class MiChatActivity$26$1 extends FaceAuthStatusCallback {

    MiChatActivity$26$1(MiChatActivity$26 callback) {
        super(callback.context);
    }
}
