package com.zallero.findmee.utils;

import android.net.Uri;

import com.zallero.findmee.common.constants.AppConstants;

/**
 * Checks of values the server sends.
 */
public class CheckValidUtil {

    /**
     * The customer-service account a link names in its userid parameter, else the online
     * service's own account.
     */
    public static String getCustomerServiceOnline(String gotourl) {
        if (!StringUtil.isEmpty(gotourl)) {
            String id = Uri.parse(gotourl).getQueryParameter("userid");
            if (!StringUtil.isEmpty(id)) {
                return id;
            }
        }
        return AppConstants.KEFU_ONLINE_ACCOUTN;
    }
}
