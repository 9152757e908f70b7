/*
 * Checks that a head photo picked through the camera entry of the register form's photo dialog
 * becomes the new user's head photo, both in the session and in the server's data. The test opens
 * and cancels the dialog first, then reopens it and takes the camera path before it finishes the
 * register form.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.login.entity.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The head photo of the register form through SelectHeadPicDialog: cancel, then the camera. */
@RunWith(RobolectricTestRunner.class)
public class HeadPhotoTest {

    @Test
    public void aHeadPhotoTakenWithTheCameraIsTheNewUsersHeadPhoto() throws Exception {
        AppDriver app = LoginTest.toRegister("13800000030");
        app.click("head_iv");
        app.click("item3");
        // The cancel entry must close the dialog, so its first entry is no longer on screen.
        assertNull(app.screen(), app.view("item1"));
        app.click("head_iv");
        app.click("item1");
        // The camera entry hands control to an activity outside the app's package, and only that
        // package prefix is checked.
        assertTrue(app.screen(), app.current().getClass().getName().startsWith("com.luck."));
        app.pick(103, new File("src/main/res/mipmap-xxhdpi/ic_launcher.png"));
        app.click("quick_login_girl");
        app.click("random_iv");
        app.click("register_tv");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("HomeActivity2"));
        assertEquals(app.screen(), "HomeActivity2", app.current().getClass().getSimpleName());
        // The session's head photo must be a path under /files/, and the next check needs the
        // server data to hold that same string as the user's headpho.
        assertTrue(UserSession.getSelfHeadpho(), UserSession.getSelfHeadpho().contains("/files/"));
        assertTrue(AppDriver.serverData().contains("\"headpho\": \"" + UserSession.getSelfHeadpho() + "\""));
    }
}
