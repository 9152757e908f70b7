package com.zallero.findmee.home.event;

/** A gift's animation is shown (isShow) over the screen. */
public class ShowGiftAnimationEvent {
    private final boolean show;

    public ShowGiftAnimationEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
