package com.zallero.findmee.personal.entity;

/**
 * A file the server keeps for the user: its url (and, for a head photo, the smaller sizes);
 * update_status "1" when it was taken as a head photo, "" otherwise.
 */
public class UpLoadBean {
    public String update_status = "";
    public String url = "";
    public String smallurl = "";
    public String midleurl = "";
}
