package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.login.entity.UserSession;

import com.zallero.findmee.common.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The findmee part's start: a phone signs in with the code the SMS stand-in sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String START = "com.zallero.findmee.app.ui.activity.StartActivity";

    /** From the findmee start to HomeActivity2 with a new phone, which registers as a girl. */
    static AppDriver register(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch(START);
        app.type("login_input_phone_et", phone);
        app.click("uncheck_view");
        ShadowToast.reset();   // an earlier sign-up's toast
        app.click("login_request_code_btn");
        app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast()));
        app.type("login_input_code_et", AppDriver.smsCode(phone));
        app.click("login_tv");
        app.waitFor(() -> app.view("rb_commit") != null);
        app.click("quick_login_girl");
        app.click("rb_commit");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("HomeActivity2"));
        return app;
    }

    @Test
    public void newPhoneRegistersAndReachesHome() throws Exception {
        AppDriver app = register("13900000001");
        assertEquals(app.screen(), "HomeActivity2", app.current().getClass().getSimpleName());
        assertEquals("2", UserSession.getUserSex());
    }

    @Test
    public void knownPhoneSignsInWithCode() throws Exception {
        register("13900000002");
        AppDriver app = new AppDriver();
        app.launch(START);
        assertTrue(app.screen(), app.current().getClass().getSimpleName().equals("LoginActivity"));
        app.type("login_input_phone_et", "13900000002");
        app.click("login_tv");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", AppDriver.lastToast());
        app.click("uncheck_view");
        app.click("login_request_code_btn");
        app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast()));
        app.type("login_input_code_et", AppDriver.smsCode("13900000002"));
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
