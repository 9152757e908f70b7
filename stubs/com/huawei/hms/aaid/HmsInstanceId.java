// Stand-in of Huawei HMS's HmsInstanceId (not obtainable here): this host has no HMS Core, so
// asking for a push token fails as it does on such phones.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not installed");
    }
}
