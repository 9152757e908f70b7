package com.zallero.findmee.call.entity;

/**
 * What the caller sends with a call invitation (Gson). fate_tag 1: a fate call, 2: a speed match's
 * (GirlSpeedVideoActivity), 3: a fate call on the newer call path (ChatUilt).
 */
public class SendCallCustomParam {
    public int fate_tag;
    public String headpho;
    public String nickname;
    public String authentication;
}
