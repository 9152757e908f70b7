package com.zallero.findmee.home.entity;

/**
 * A user in the recommended list.
 */
public class UserlistInfo {
    public String userid;
    public String nickname;
    public String headpho;
    public String age;
    public String sex;
    public String memotext;
}
