// Stand-in for the Tencent QQ SDK's com.tencent.connect.common.Constants (the QQ SDK is not served
// by the Maven registry).
package com.tencent.connect.common;

public final class Constants {
    /** Request code of the login activity result. */
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
