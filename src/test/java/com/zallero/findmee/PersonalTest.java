/*
 * Covers two exits from the me page. The exit row signs out to the login screen and clears the
 * session's user id. The delete row, used after the account was already deleted over HTTP, shows
 * the server's expired-login toast while the app stays on home.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** The "me" page of HomeActivity2 (PersonalFragmentV2; its rows have DebugPersonalFragment's ids). */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Test
    public void signOutGoesBackToLogin() throws Exception {
        AppDriver app = LoginTest.register("13700000001");
        app.click("btv_person");
        // The exit click waits until the uid row holds text, so the page's data has loaded first.
        app.waitFor(() -> app.view("personal_uid") != null
                && ((android.widget.TextView) app.view("personal_uid")).length() > 0);
        app.click("debug_personal_exit");
        assertEquals(app.screen(), "LoginActivity", app.current().getClass().getSimpleName());
        assertEquals("", UserSession.getUserid());
    }

    @Test
    public void deletingAnAccountDeletedElsewhereShowsTheServersAnswer() throws Exception {
        AppDriver app = LoginTest.register("13700000002");
        app.click("btv_person");
        // another install of the same account deletes it first
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "user/user_cancellation.php").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("X-API-USERID", AppConstants.SELF_ID);
        http.setRequestProperty("X-API-PASSWORD", AppConstants.SELF_PASSWORD);
        http.setDoOutput(true);
        // The body is empty, so only the two headers name the account to delete.
        http.getOutputStream().close();
        assertEquals(200, http.getResponseCode());
        app.click("stv_delete");
        // lastToast can be null before any toast shows, hence the null check before contains.
        app.waitFor(() -> AppDriver.lastToast() != null && AppDriver.lastToast().contains("登录已失效"));
        assertEquals("登录已失效，请重新登录", AppDriver.lastToast());
        // On this answer the app does not leave home.
        assertEquals("HomeActivity2", app.current().getClass().getSimpleName());
    }
}
