package com.zallero.findmee.personal.model;

/**
 * The signed-in user's profile as the "me" page shows it.
 */
public class PersonalListBean {
    public String headpho;
    public String nickname;
}
