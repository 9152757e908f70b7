/*
 * Receives the QQ login outcome: profile result with token and openid, cancellation, or error.
 */
package com.quatetia.common.service;

public interface OnQQLoginListener {
    void onComplete(Object o, String access_token, String openid);

    void onCancel();

    void onError();
}
