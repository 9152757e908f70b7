package com.zallero.findmee.chat.bean;

import java.util.ArrayList;
import java.util.List;

/** A system tip shown during a call; tips: those of the current call. */
public class CallSystemTipsBean {
    public static List<CallSystemTipsBean> tips = new ArrayList<>();
}
