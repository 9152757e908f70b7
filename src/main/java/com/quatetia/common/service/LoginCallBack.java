/*
 * Reports whether a login happened and on which platform, such as "QQ".
 */
package com.quatetia.common.service;

public interface LoginCallBack {

    void login(boolean isLogin,String loginPlatform);
}
