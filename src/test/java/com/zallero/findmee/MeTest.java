/*
 * Drives the me tab after a fresh register. The speed switches must show settings the server
 * already holds and save changes back. The gift shop must show the coin balance, filter gifts
 * while typing and search them on a results page. A tailor gift can be added from a picker and
 * deleted again. openMe registers a phone and opens the tab, but the first test opens the tab
 * itself, after changing a setting over HTTP, so the tab's first load reads the new value.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The "me" tab (PersonalFragmentV2): the speed switches, the gift shop and the own gifts. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Each caller passes a different phone, so each test starts with its own new account.
     */
    static AppDriver openMe(String phone) throws Exception {
        AppDriver app = LoginTest.register(phone);
        app.click("btv_person");
        return app;
    }

    @Test
    public void theSpeedSwitchesAreTheServersSettings() throws Exception {
        AppDriver app = LoginTest.register("12800000001");
        // another install turns the voice matches on: the tab shows it
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "setting/set_user_config.php").openConnection();
        // These two headers sign the request in as the account just registered, as another install
        // of it would.
        http.setRequestProperty("X-API-USERID", AppConstants.SELF_ID);
        http.setRequestProperty("X-API-PASSWORD", AppConstants.SELF_PASSWORD);
        http.setDoOutput(true);
        http.getOutputStream().write("key=speed_voice&value=1".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        app.click("btv_person");
        // waitFor's result goes to assertTrue, so the test fails if the switch never shows the
        // server's value.
        assertTrue(app.waitFor(() -> ((Checkable) app.view("sb_speed_audio")).isChecked()));
        // Only speed_voice was set, so the video switch is still off; clicking it must save
        // config.speed_video as 1.
        assertFalse(((Checkable) app.view("sb_speed")).isChecked());
        app.click("sb_speed");
        assertTrue(app.waitFor(() -> "已开启".equals(AppDriver.lastToast())));
        assertTrue(AppDriver.serverData().contains("\"config.speed_video\": \"1\""));
    }

    @Test
    public void theGiftShopShowsTheCoinsAndFindsGifts() throws Exception {
        AppDriver app = openMe("12800000002");
        app.click("礼物商城");
        // A new account's balance must read exactly 100 coins.
        assertTrue(app.waitFor(() -> "我的金币：100".contentEquals(((TextView) app.view("tv_money")).getText())));
        assertTrue(app.screen(), app.waitFor(() -> app.screen().contains("玫瑰")));
        app.type("et_search", "棒棒");
        // Typing alone filters the shop list before any search runs: the lollipop stays and the
        // rose goes.
        assertTrue(app.screen(), app.screen().contains("棒棒糖") && !app.screen().contains("玫瑰"));
        app.click("iv_search");
        assertEquals("SearchResultActivity", app.current().getClass().getSimpleName());
        assertTrue(app.waitFor(() -> app.screen().contains("棒棒糖")));
        app.click("iv_back");
        app.type("et_search", "钻戒");
        // A name with no match shows the error row at once, and the results page then shows its
        // empty view.
        assertEquals(View.VISIBLE, app.view("ll_error").getVisibility());
        app.click("iv_search");
        assertTrue(app.waitFor(() -> app.view("none_data_view").getVisibility() == View.VISIBLE));
        app.click("iv_back");
        app.click("rb_pay");
        assertEquals("PayWebActivity", app.current().getClass().getSimpleName());
        // The recharge button opens the pay web page with a URI ending in the recharge script.
        assertTrue(app.current().getIntent().getStringExtra("URI").endsWith("/pay/recharge.php"));
    }

    @Test
    public void aTailorGiftIsAddedThenDeleted() throws Exception {
        AppDriver app = openMe("12800000003");
        app.click("专属礼物");
        app.click("rl_addgift");
        assertEquals("ChooseGiftPicActivity", app.current().getClass().getSimpleName());
        // Waits for both the tab bar and the 豪华 label, so the tab is not clicked before the picker
        // has built it.
        app.waitFor(() -> app.view("commonTabLayout") != null && app.screen().contains("豪华"));
        app.click("豪华");
        app.click("跑车");
        assertTrue(app.screen(), app.waitFor(() -> app.screen().contains("跑车")));
        // Picking a gift returns to the tailor gift list, which now shows it.
        assertEquals("PersonalTailorGiftActivity", app.current().getClass().getSimpleName());

        app.click("tv_delete");
        app.click("跑车");
        // Delete mode makes gifts selectable, and one tap must set the counter to one selected.
        assertEquals("已选1个", ((TextView) app.view("tv_selectcount")).getText().toString());
        app.click("tv_commitdelete");
        // With the only gift deleted, the list shows its empty text.
        assertTrue(app.screen(), app.waitFor(() -> app.screen().contains("还没有专属礼物")));
    }
}
