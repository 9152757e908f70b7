package com.zallero.findmee.qcloud.tlslib.service;

import com.zallero.findmee.login.entity.UserSession;

/**
 * The TLS account ticket (the usersig) of the IM service.
 */
public class TlsBusiness {

    /** Forgets the user's ticket. */
    public static void logout(String id) {
        UserSession.setUsersig("");
    }
}
