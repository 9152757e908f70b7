package com.zallero.findmee.chat.ui.activity;

/**
 * The face check status for MiChatActivity$28's refused call: opens the face check with it.
 */
class MiChatActivity$28$1 extends FaceAuthStatusCallback {

    MiChatActivity$28$1(MiChatActivity$28 callback) {
        super(callback.context);
    }
}
