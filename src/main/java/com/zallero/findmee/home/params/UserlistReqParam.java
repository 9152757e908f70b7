package com.zallero.findmee.home.params;

import com.zallero.findmee.home.entity.UserlistInfo;

import java.util.List;

/**
 * A request for a page of the user list of a tab; the answer comes back in dataList.
 */
public class UserlistReqParam {
    public String tab = "";
    public long lasttime;
    public int page = 1;
    public String latitude = "";
    public String longitude = "";
    public List<UserlistInfo> dataList;
}
