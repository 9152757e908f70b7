// Stand-in for the Tencent QQ SDK's IUiListener (the QQ SDK is not served by the Maven registry).
// Receives the answer of a login or API request.
package com.tencent.tauth;

public interface IUiListener {
    /** {@code response} is a JSONObject. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
