/*
 * Opens the settings page from the me page of a newly registered account and checks its rows
 * against the server. A plain switch is saved, and a member-only switch shows the member gate and
 * leads to the pay page. The phone binding form answers each case, clearing the cache empties the
 * conversation table, and both switching and deleting the account lead to the sign-in. A qq
 * binding is shown and stored. openSettings waits for a known row's switch, and switchOf finds any
 * row's switch by the row's name.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.mm.framework.widget.SwitchButton;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SystemSettingActivity2, opened from the "me" page (PersonalFragmentV2). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Waits until the 隐藏位置 row's switch exists, so the rows are built before any test clicks them.
     */
    static AppDriver openSettings(String phone) throws Exception {
        AppDriver app = LoginTest.register(phone);
        app.click("btv_person");
        app.click("debug_personal_setting");
        app.waitFor(() -> switchOf(app, "隐藏位置") != null);
        return app;
    }

    /** The switch of the settings row with that name. */
    static SwitchButton switchOf(AppDriver app, String name) {
        // The view is looked up by the switch id joined to the row's name with @, and the cast
        // expects a SwitchButton.
        return (SwitchButton) app.view("sb_switchbutton@" + name);
    }

    @Test
    public void aSwitchIsSavedByTheServer() throws Exception {
        AppDriver app = openSettings("13500000001");
        switchOf(app, "隐藏位置").performClick();
        app.waitFor(() -> "已开启".equals(AppDriver.lastToast()));
        // The server data keeps settings as config. plus the key, and hide_location at 1 means the
        // switch was saved on.
        assertTrue(AppDriver.serverData(), AppDriver.serverData().contains("\"config.hide_location\": \"1\""));
    }

    @Test
    public void theVipGateOpensThePayPageAndTheSwitchStaysOff() throws Exception {
        AppDriver app = openSettings("13500000002");
        switchOf(app, "隐身访问").performClick();
        app.idle();
        assertTrue(app.screen(), app.screen().contains("开通会员后才能使用隐身访问"));
        // The member gate is shown instead, and the switch must not turn on.
        assertFalse(switchOf(app, "隐身访问").isChecked());
        // the pay page (the billing stand-in leaves the order unpaid); closing it refreshes the rows
        app.click("2".equals(AppConstants.SELF_SEX) ? "开通VIP" : "开通贵族");
        assertEquals(app.screen(), "PayWebActivity", app.current().getClass().getSimpleName());
        assertTrue(app.current().getIntent().getStringExtra("URI").endsWith("/web/vip.html"));
        app.click("iv_title_close");
        // Closing the pay page reloads the rows, so the switch is looked up again rather than
        // reused. The order stayed unpaid, so the switch is still off.
        assertTrue(app.waitFor(() -> switchOf(app, "隐身访问") != null));
        assertFalse(switchOf(app, "隐身访问").isChecked());

        // the help row opens the server's page named in the settings' answer
        app.click("stv_power");
        assertTrue(app.current().getIntent().getStringExtra("URI").endsWith("/web/help.html"));
    }

    @Test
    public void bindingAPhoneThroughItsPage() throws Exception {
        // Another account registers this phone first, so binding it to the new account must be
        // refused.
        LoginTest.register("13500000008");
        AppDriver app = openSettings("13500000007");
        app.click("setuserinfo_phone_btn");
        assertEquals("BindPhoneActivity", app.current().getClass().getSimpleName());
        // the page is a form; with no browser here, the test posts it as the page would
        String page = app.current().getIntent().getStringExtra("URI");
        // The form is posted as the page would post it. A phone bound elsewhere is refused, a free
        // phone gets a code, a wrong code is refused, and the code sent to that phone binds it.
        assertTrue(post(page, "phone=13500000008").contains("该手机号已绑定其他账号"));
        assertTrue(post(page, "phone=13500000097").contains("验证码已发送"));
        assertTrue(post(page, "phone=13500000097&code=000000x").contains("验证码错误"));
        assertTrue(post(page, "phone=13500000097&code=" + AppDriver.smsCode("13500000097")).contains("绑定成功"));
        app.click("iv_title_close");
        // Closing the page refreshes the rows, and the bind row must end with the new phone.
        assertTrue(app.waitFor(() -> ((TextView) app.view("stv_bindphone")).getText().toString().endsWith("13500000097")));
    }

    private static String post(String url, String form) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // setDoOutput makes HttpURLConnection send a POST. getInputStream throws on an error
        // status, so each of these answers must come back with a success status to be read.
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void clearingTheCacheEmptiesTheConversations() throws Exception {
        AppDriver app = openSettings("13500000003");
        // Opens the app's message database directly and adds one conversation row, so the clear
        // has something to remove.
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("user_id", "10001");
        db.insert(ConversionDB.CONVERSION_TABLE, null, row);
        app.click("stv_clear");
        // The table must reach zero rows.
        assertTrue(app.waitFor(() -> DatabaseUtils.queryNumEntries(db, ConversionDB.CONVERSION_TABLE) == 0));
    }

    @Test
    public void switchingAccountShowsTheSignIn() throws Exception {
        AppDriver app = openSettings("13500000004");
        app.click("change_login_accout");
        assertEquals(app.screen(), "LoginActivity", app.current().getClass().getSimpleName());
        assertEquals("", UserSession.getUserid());
    }

    @Test
    public void deletingTheAccountSignsOut() throws Exception {
        AppDriver app = openSettings("13500000006");
        // Kept before the delete so the server data can be checked for this id afterward.
        String userid = UserSession.getUserid();
        app.click("stv_delete");
        app.click("确认");
        app.waitFor(() -> "LoginActivity".equals(app.current().getClass().getSimpleName()));
        assertEquals("账号已注销", AppDriver.lastToast());
        // The deleted user's record must be gone from the server data.
        assertFalse(AppDriver.serverData().contains("\"userid\": \"" + userid + "\""));
    }

    @Test
    public void bindingQq() throws Exception {
        AppDriver app = openSettings("13500000005");
        System.setProperty("qq.nickname", "小企鹅");
        // The current openid is kept so that finally restores the property, or clears it if none
        // was set.
        String openid = System.getProperty("qq.openid");
        // nanoTime gives an openid that no earlier bind in this run has used.
        System.setProperty("qq.openid", "QQ-bind-" + System.nanoTime());
        try {
            app.click("setuserinfo_qq_btn");
            app.waitFor(() -> "已绑定".contentEquals(((TextView) app.view("setuserinfo_qq_btn")).getText()));
        } finally {
            System.clearProperty("qq.nickname");
            if (openid == null) System.clearProperty("qq.openid"); else System.setProperty("qq.openid", openid);
        }
        // Checked after the properties are restored; the row shows the nickname set through
        // qq.nickname.
        assertEquals("QQ：小企鹅", ((TextView) app.view("stv_bindqq")).getText().toString());
        assertTrue(AppDriver.serverData().contains("\"bind_qq_nickname\": \"小企鹅\""));
    }
}
