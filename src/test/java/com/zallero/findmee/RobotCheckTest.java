/*
 * Sets up the case where the server asks a phone for a robot check. Three codes are requested
 * directly through LoginActivity.requestCode, and a fourth request from the send button then opens
 * the check. The slider is first moved far from the slot, which must fail and reset it. It is then
 * moved onto the slot, which finishes the check with RESULT_OK and lets the code be sent.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.activity.TriggerRobotVerificationActivity;
import com.zallero.findmee.login.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The robot check, asked by the server of a phone that got three codes lately: a miss puts the
 * slider back, the piece on the slot passes and the code is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotCheckTest {

    @Test
    public void aPhoneAskingTooOftenPassesTheRobotCheckFirst() throws Exception {
        String phone = "13700000031";
        AppDriver app = new AppDriver();
        app.launch(LoginTest.START);
        app.type("phone_edit", phone);
        app.click("uncheck_view");
        // Calling requestCode directly skips waiting out the count-down between sends. Resetting
        // toasts makes each wait see a fresh toast.
        for (int i = 0; i < 3; i++) {   // three codes asked earlier (the count-down between them aside)
            ((LoginActivity) app.current()).requestCode(phone, new TextView(app.current()));
            app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast()));
            ShadowToast.reset();
        }
        // The code from the third request; the code sent after the check must differ from it.
        String third = AppDriver.smsCode(phone);
        app.click("send_tv");
        app.waitFor(() -> app.current() instanceof TriggerRobotVerificationActivity);
        assertEquals("获取验证码过于频繁，请先完成安全验证", AppDriver.lastToast());
        Activity check = app.current();
        SeekBar bar = (SeekBar) app.view("seekbar");
        View slot = app.view("verification_true_icon");
        // The slot's place as a percentage of the track: its translation divided by how far the
        // piece can move. For example, a translation of 150 on a 400-wide track with a 100-wide
        // slot gives round(100*150/300) = 50.
        int slotAt = Math.round(100 * slot.getTranslationX() / (app.view("auth_move_view").getWidth() - slot.getWidth()));
        // Moves to the far side from the slot: to 10 when the slot is past the middle, otherwise
        // to 90.
        app.slide("seekbar", slotAt > 50 ? 10 : 90);
        assertEquals("验证失败，请重试", AppDriver.lastToast());
        // A miss puts the slider back to zero.
        assertEquals(0, bar.getProgress());
        app.slide("seekbar", slotAt);
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast()));
        assertEquals("LoginActivity", app.current().getClass().getSimpleName());
        assertNotEquals(third, AppDriver.smsCode(phone));
    }
}
