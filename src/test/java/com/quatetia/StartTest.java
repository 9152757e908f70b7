/*
 * Robolectric tests of the first launch. The launch shows HideDialog. Its tv_ok records consent in
 * UserManager and leads to LoginActivity with the cb checkbox visible. Its tv_cancel leaves
 * consent false, finishes the activity and kills the process.
 */
package com.quatetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.cd.moyu.AppDriver;
import com.quatetia.common.UserManager;
import com.quatetia.ui.activity.LoginActivity;
import com.quatetia.ui.dialog.HideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The launcher: the consent dialog of a fresh install, then login or the end of the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentThenLogin() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.shownDialog() instanceof HideDialog);

        app.click("tv_ok");
        assertTrue(UserManager.INSTANCE.isAgreePrivicyDialog());
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.view("cb").isShown());
    }

    @Test
    public void cancelEndsTheApp() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.click("tv_cancel");
        assertFalse(UserManager.INSTANCE.isAgreePrivicyDialog());
        assertTrue(app.current().isFinishing());
        // ShadowProcess records the kill, so the test process survives and can check it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
