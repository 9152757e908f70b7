package com.zallero.findmee.home.event;

/**
 * Asks the open gift dialogs to close (a gift was sent).
 */
public class CloseDialogEvent {
    public final boolean close;

    public CloseDialogEvent(boolean close) {
        this.close = close;
    }
}
