/*
 * Persists partner-related strings and one integer status in the default SharedPreferences through
 * SPUtils. Each property's getter and setter go straight to one key, so nothing is cached in
 * memory and reads reflect the last write across restarts. GFType is meant to hold one of the
 * three GF_TYPE constants. The invite text is only written here. clearGFData resets only part of
 * this data.
 */
package com.quatetia.common

import com.blankj.utilcode.util.SPUtils

object GFManager {
    const val LOVE_INVITE = "LOVE_INVITE"
    fun setLoveinvite(content:String){
        SPUtils.getInstance().put(LOVE_INVITE, content)
    }
    //无异地情侣
    const val GF_TYPE_NO = 0
    //已约定
    const val GF_TYPE_FALSE = 1
    //已赠送
    const val GF_TYPE_TRUE = 2
    //GF nick name
    const val GF_NICK_NAME = "GF_NICK_NAME"
    //女友头像
    private const val girlfriendheadurl = "girlfriendheadurl"
    var GFheadpho: String
        get() = SPUtils.getInstance().getString(girlfriendheadurl)
        set(value) = SPUtils.getInstance().put(girlfriendheadurl, value)

    //女友用户id
    private const val gfUserId = "gfUserId"
    var GFuserId: String
        get() = SPUtils.getInstance().getString(gfUserId)
        set(value) = SPUtils.getInstance().put(gfUserId, value)
    //女友昵称
    var GFnickname: String
        get() = SPUtils.getInstance().getString(GF_NICK_NAME)
        set(value) = SPUtils.getInstance().put(GF_NICK_NAME, value)

    //女友个性签名
    private const val girlfriendsign = "girlfriendsign"
    var GFSign: String
        get() = SPUtils.getInstance().getString(girlfriendsign)
        set(value) = SPUtils.getInstance().put(girlfriendsign, value)

    private const val housesign = "housesign"
    var HouseSign: String
        get() = SPUtils.getInstance().getString(housesign)
        set(value) = SPUtils.getInstance().put(housesign, value)

    //异地情侣，房子名称
    private const val houseName = "houseName"
    var HouseName: String
        get() = SPUtils.getInstance().getString(houseName)
        set(value) = SPUtils.getInstance().put(houseName, value)

    //异地情侣状态
    private const val girlfriendtype = "girlfriendtype"
    /**
     * An absent key reads as GF_TYPE_NO, so on a fresh install or after clearGFData the status is
     * 0.
     */
    var GFType: Int
        get() = SPUtils.getInstance().getInt(girlfriendtype, GF_TYPE_NO)
        set(value) = SPUtils.getInstance().put(girlfriendtype, value)

    /**
     * Removes status, signature, house name and house sign but leaves head photo, user id,
     * nickname and invite text stored, so after this call GFType reads 0 while GFuserId still
     * returns the old id.
     */
    fun clearGFData() {
        SPUtils.getInstance().remove(girlfriendtype)
        SPUtils.getInstance().remove(girlfriendsign)
        SPUtils.getInstance().remove(houseName)
        SPUtils.getInstance().remove(housesign)
    }
}
