package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.login.entity.UserSession;

import com.zallero.findmee.common.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The findmee part's start: a phone signs in with the code the SMS stand-in sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String START = "com.zallero.findmee.app.ui.activity.StartActivity";

    /** From the findmee start to HomeActivity2 with a new phone, which registers as a girl. */
    static AppDriver register(String phone) throws Exception {
        return register(phone, "quick_login_girl");
    }

    /**
     * A new phone registers with that sex (quick_login_girl, quick_login_man) and closes home's
     * soul invitation, which comes with a later answer of the server, before it taps anything else,
     * as a person must: one shown over a dialog opened meanwhile would hide that dialog.
     */
    static AppDriver register(String phone, String sex) throws Exception {
        AppDriver app = invited(phone, sex);
        app.click("close_iv");
        return app;
    }

    /** A new phone registers with that sex and is home, with the soul invitation shown. */
    static AppDriver invited(String phone, String sex) throws Exception {
        AppDriver app = toRegister(phone);
        app.click(sex);
        app.click("random_iv");
        app.click("register_tv");
        app.waitFor(() -> app.view("close_iv") != null);
        return app;
    }

    /** A new phone signs in with its code (CodeLoginFragment) and gets the form of RegisterFragment. */
    static AppDriver toRegister(String phone) throws Exception {
        AppDriver app = signInWithCode(phone);
        app.waitFor(() -> app.view("register_tv") != null);
        return app;
    }

    /** Up to the sign-in with the code the SMS stand-in sent (a known phone then reaches home). */
    static AppDriver signInWithCode(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch(START);
        app.type("phone_edit", phone);
        app.click("uncheck_view");
        ShadowToast.reset();   // an earlier sign-up's toast
        app.click("send_tv");
        app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast()));
        app.type("code_edit", AppDriver.smsCode(phone));
        app.click("login_tv");
        return app;
    }

    @Test
    public void newPhoneRegistersWithHeadSexAndNickname() throws Exception {
        AppDriver app = toRegister("13300000001");
        app.click("register_tv");
        assertEquals("请先选择性别", AppDriver.lastToast());
        app.click("quick_login_man");
        app.click("register_tv");
        assertEquals("请输入昵称", AppDriver.lastToast());
        app.click("head_iv");
        app.click("item2");
        app.pick(103, new File("src/main/res/mipmap-xxhdpi/ic_launcher.png"));
        app.click("random_iv");
        String nickname = ((TextView) app.view("nick_edit")).getText().toString();
        app.click("register_tv");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("HomeActivity2"));
        assertEquals(app.screen(), "HomeActivity2", app.current().getClass().getSimpleName());
        assertEquals("1", UserSession.getUserSex());
        assertTrue(nickname, nickname.matches("用户\\d{4}"));
        assertTrue(UserSession.getSelfHeadpho(), UserSession.getSelfHeadpho().contains("/files/"));
        assertTrue(AppDriver.serverData().contains("\"nickname\": \"" + nickname + "\""));
    }

    @Test
    public void qqSignsUpWithSexThenSignsIn() throws Exception {
        System.setProperty("qq.openid", "QQ-login-" + System.nanoTime());
        try {
            AppDriver app = new AppDriver();
            app.launch(START);
            app.click("qq_login");
            app.waitFor(() -> app.view("rb_commit") != null);
            app.click("quick_login_girl");
            app.click("rb_commit");
            app.waitFor(() -> app.current().getClass().getSimpleName().equals("HomeActivity2"));
            String userid = UserSession.getUserid();
            assertEquals("2", UserSession.getUserSex());

            AppDriver again = new AppDriver();
            again.launch(START);
            again.click("qq_login");
            again.waitFor(() -> again.current().getClass().getSimpleName().equals("HomeActivity2"));
            assertEquals(again.screen(), userid, UserSession.getUserid());
        } finally {
            System.clearProperty("qq.openid");
        }
    }

    @Test
    public void knownPhoneSignsInWithCode() throws Exception {
        register("13900000002");
        AppDriver app = new AppDriver();
        app.launch(START);
        assertTrue(app.screen(), app.current().getClass().getSimpleName().equals("LoginActivity"));
        app.type("phone_edit", "13900000002");
        app.click("login_tv");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", AppDriver.lastToast());
        app.click("uncheck_view");
        ShadowToast.reset();   // an earlier sign-up's toast
        app.click("send_tv");
        app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast()));
        String countDown = app.screen();
        app.pass(2);
        assertNotEquals(countDown, app.screen());
        app.type("code_edit", AppDriver.smsCode("13900000002"));
        app.click("login_tv");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("HomeActivity2"));
        assertEquals(app.screen(), "HomeActivity2", app.current().getClass().getSimpleName());
    }

    @Test
    public void signingInElsewhereShowsTheOfflineDialog() throws Exception {
        AppDriver app = register("13900000003");
        // another install signs in to the same account, which gets a new usersig
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "user/get_userid.php").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("user_id=" + AppConstants.SELF_ID + "&pwd=" + AppConstants.SELF_PASSWORD).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        app.launch(START);
        app.waitFor(() -> app.screen().contains("其他终端登录"));
        assertTrue(app.screen(), app.screen().contains("你的账号已在其他终端登录,重新登录"));
    }
}
