package com.zallero.findmee.call.ui.widget;

import com.zallero.findmee.call.entity.OperationType;

/** Told which call control was used. */
public interface OnControlListener {
    void onControl(OperationType type);
}
