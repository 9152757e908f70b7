package com.zallero.findmee.chat.entity;

/** The summaries of the messages that are not plain text. */
public class CustomMessage {
    public static final String SUMMARY_SYSTEM_MSG = "[系统消息]";
    public static final String SUMMARY_AUDIO = "[语音通话]";
    public static final String SUMMARY_VIDEO = "[视频通话]";
    public static final String SUMMARY_GIFT = "[礼物]";
    public static final String SUMMARY_CUPID = "[丘比特]";
}
