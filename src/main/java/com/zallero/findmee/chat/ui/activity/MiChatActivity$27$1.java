package com.zallero.findmee.chat.ui.activity;

/**
 * The face check status for MiChatActivity$27's refused call: opens the face check with it.
 */
class MiChatActivity$27$1 extends FaceAuthStatusCallback {

    MiChatActivity$27$1(MiChatActivity$27 callback) {
        super(callback.context);
    }
}
