/*
 * Keeps three call switches as flags that the getters read back: setSpeaker sets the loudspeaker
 * outright, while changeMic and switchCamera flip their flags each time they are called.
 */
package com.zallero.findmee.call.entity;

import com.tencent.ilivesdk.view.AVRootView;

/** The call's own controls: loudspeaker, microphone and camera (front or back). */
public class CallControl {
    /**
     * The microphone flag starts on, and the loudspeaker and back-camera flags start off.
     */
    private boolean speaker, micEnable = true, backCamera;

    public CallControl(AVRootView avRootView) {
    }

    public void setSpeaker(boolean speaker) {
        this.speaker = speaker;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public void changeMic() {
        micEnable = !micEnable;
    }

    public boolean isMicEnalbe() {
        return micEnable;
    }

    public void switchCamera() {
        backCamera = !backCamera;
    }

    public boolean isBackCamera() {
        return backCamera;
    }
}
