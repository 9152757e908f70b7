package com.zallero.findmee.home.entity;

/**
 * The server's answer to a sent gift: the sender's coins left.
 */
public class SendGiftBean {
    public String money;
}
