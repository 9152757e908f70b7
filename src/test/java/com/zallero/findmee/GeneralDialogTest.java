package com.zallero.findmee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cd.moyu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The general dialog of the account deletion: its right button reaches the "me" page's deletion. */
@RunWith(RobolectricTestRunner.class)
public class GeneralDialogTest {

    @Test
    public void rightClickDeletesTheAccount() throws Exception {
        AppDriver app = LoginTest.register("13500000002");
        app.click("btv_person");
        app.click("stv_delete");
        assertTrue(app.screen(), app.screen().contains("确定注销"));
        assertTrue(AppDriver.serverData().contains("\"phone\": \"13500000002\""));
        app.click("submit_tv");
        app.waitFor(() -> app.current().isFinishing());
        assertTrue(app.screen(), app.current().isFinishing());
        assertFalse(AppDriver.serverData().contains("\"phone\": \"13500000002\""));
    }
}
