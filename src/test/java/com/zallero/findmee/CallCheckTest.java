/*
 * Robolectric tests of the check that runs before a call from the chat. Each test registers two
 * phones in order. After the first registration, AppConstants.SELF_ID holds that account's id,
 * which the second account then opens a chat with. A default registration meets the face check,
 * while one made with quick_login_man goes on to the coin check.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Calls from the chat: the stand-in's call check first (MiChatActivity$25-$28). */
@RunWith(RobolectricTestRunner.class)
public class CallCheckTest {

    @Test
    public void aWomanWithoutTheFaceCheckIsSentToIt() throws Exception {
        LoginTest.register("13100000021");
        // SELF_ID is read before the second registration overwrites it, so it holds the first
        // account's id.
        String her = AppConstants.SELF_ID;
        AppDriver app = LoginTest.register("13100000022");
        ChatTest.openChat(app, her);
        app.click("michat_phone");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("FaceAuthDetailActivity"));
        // app.screen() is the assertion message, so a failure shows what was on screen.
        assertEquals(app.screen(), "FaceAuthDetailActivity", app.current().getClass().getSimpleName());
        assertTrue(ShadowToast.showedToast("请先完成真人认证"));
    }

    @Test
    public void aManCallsWithHisCoinsAndWithoutIsOfferedTheRecharge() throws Exception {
        LoginTest.register("13100000023");
        String her = AppConstants.SELF_ID;
        AppDriver app = LoginTest.register("13100000024", "quick_login_man");

        ChatTest.openChat(app, her);
        app.click("michat_video");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("VideoActivity"));
        assertEquals(app.screen(), "VideoActivity", app.current().getClass().getSimpleName());
        // The video screen is finished and the looper idled so that the chat is current again
        // before its gift button is clicked.
        app.current().finish();
        app.idle();

        // a gift of all his 100 coins from the chat, then the call check refuses
        app.click("btn_sendgifts");
        app.waitFor(() -> app.shownDialog() != null);
        // The 100-coin car uses all of the starting 100 coins, so he has 0 left.
        app.click("跑车  100金币");
        app.click("rb_commitsend");
        app.waitFor(() -> "赠送成功".equals(AppDriver.lastToast()));
        app.click("michat_phone");
        // the gift list's dialog has an empty message until the recharge offer comes
        app.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("金币不足"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // He has 0 coins, below the 20 coins a minute the call needs, so the call is refused with
        // this message.
        assertEquals("金币不足：通话需要20金币/分钟，你有0金币", message.getText().toString());
        // button1 is the dialog's positive button, which must open PayWebActivity for the
        // recharge.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        app.idle();
        assertEquals(app.screen(), "PayWebActivity", app.current().getClass().getSimpleName());
    }
}
