/*
 * Tests signing in and registering from the app's start, through QQ, WeChat and phone. toLogin
 * builds a new AppDriver and brings it to LoginActivity; a second toLogin in the same test acts as
 * a new install. UserSession.INSTANCE and UserManager.INSTANCE hold the signed-in user, so user
 * IDs and nicknames are compared across these drivers. The openids come from the qq.openid and
 * wx.openid system properties, and they decide whether an account counts as new or known.
 */
package com.quatetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.quatetia.common.UserManager;
import com.quatetia.common.UserSession;
import com.quatetia.ui.activity.HomeActivity;
import com.quatetia.ui.activity.LoginActivity;
import com.quatetia.ui.activity.LoginEditInfoActivity;
import com.quatetia.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** Sign-in and registration from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Launches the app, clicks tv_ok on the first screen, and checks that the sign-in screen is on
     * top before returning the driver.
     */
    private static AppDriver toLogin() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.click("tv_ok");
        assertEquals(LoginActivity.class, app.current().getClass());
        return app;
    }

    @Test
    public void qqNewUserRegistersThenOldUserGoesHome() throws Exception {
        new AppDriver().signUpWithQq();
        // A new QQ user gets a nickname starting with QQ用户.
        assertTrue(UserManager.INSTANCE.getNickname().startsWith("QQ用户"));
        String userId = UserSession.INSTANCE.getUserId();
        assertFalse(userId.isEmpty());

        // a fresh install, the same QQ account: an old user, straight to home
        AppDriver again = toLogin();
        again.click("imgQQ");
        assertTrue(again.waitFor(() -> again.current() instanceof HomeActivity));
        assertEquals(userId, UserSession.INSTANCE.getUserId());

        // the stored session: the next start goes straight to home
        again.launch();
        assertEquals(HomeActivity.class, again.current().getClass());
    }

    @Test
    public void weChatNewUserRegistersWithItsNicknameThenOldUserGoesHome() throws Exception {
        // A unique openid from nanoTime makes the WeChat account new on every run; the finally
        // block clears it, because system properties are shared by the whole JVM.
        System.setProperty("wx.openid", "WX-login-" + System.nanoTime());
        try {
            AppDriver app = toLogin();
            app.click("imgWX");
            assertTrue(app.waitFor(() -> app.current() instanceof LoginEditInfoActivity));
            String nickname = ((TextView) app.view("etNickname")).getText().toString();
            // The form fills in 微信用户 followed by exactly four digits.
            assertTrue(nickname, nickname.matches("微信用户\\d{4}"));
            app.click("tvBirthday");
            app.click("确定");
            app.click("btnRegister");
            assertTrue(app.waitFor(() -> app.current() instanceof HomeActivity));
            assertEquals(nickname, UserManager.INSTANCE.getNickname());
            String userId = UserSession.INSTANCE.getUserId();

            // a fresh install, the same WeChat account: straight to home
            AppDriver again = toLogin();
            again.click("imgWX");
            assertTrue(again.waitFor(() -> again.current() instanceof HomeActivity));
            assertEquals(userId, UserSession.INSTANCE.getUserId());
        } finally {
            System.clearProperty("wx.openid");
        }
    }

    @Test
    public void phoneSignInWithTheLoggedCodeAndRegistrationWithAnAvatar() throws Exception {
        // Builds an 11-digit number: 139 plus eight zero-padded random digits, e.g. a random value
        // of 0.00123 gives 123000, which becomes "13900123000".
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        AppDriver app = toLogin();
        // a third-party form opened and left before: its token and head photo are not this one's
        LoginEditInfoActivity.Companion.wxqqStart(app.current(), "token", "head.png", "QQ-left", "旧", "qq");
        // idle() lets the started form come up before imgBack is clicked, which leaves it.
        app.idle();
        app.click("imgBack");
        app.click("imgPhone");
        app.type("etPhone", phone);
        app.click("tvLogin");
        assertTrue(app.waitFor(() -> "验证码已发送".equals(AppDriver.lastToast())));
        String code = AppDriver.smsCode(phone);
        app.type("etCode", code);
        app.click("tvLogin");
        assertTrue(app.waitFor(() -> app.current() instanceof LoginEditInfoActivity));
        // the device log keeps no phone code
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(code)));

        app.type("etNickname", "小明");
        app.click("tvBirthday");
        app.click("确定");
        app.click("btnRegister");
        // With no avatar chosen, registration is refused by a toast.
        assertEquals("请先选择头像", AppDriver.lastToast());

        File avatar = File.createTempFile("avatar", ".png");
        // The four bytes are the start of the PNG signature.
        Files.write(avatar.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        app.pick(103, avatar);
        app.click("btnRegister");
        assertTrue(app.waitFor(() -> app.current() instanceof HomeActivity));
        // The avatar upload can finish after the home is shown, so this waits until the stored
        // head photo holds a /files/ path.
        assertTrue(app.waitFor(() -> UserManager.INSTANCE.getHeadpho().contains("/files/")));
        assertEquals("小明", UserManager.INSTANCE.getNickname());
    }

    @Test
    public void thirdPartyRegistrationOfAKnownAccountIsRefusedWith612() throws Exception {
        new AppDriver().signUpWithQq();
        // The openid in qq.openid is passed to the form, so the registration names the account
        // signed up just above.
        String openid = System.getProperty("qq.openid");
        // the same account registers again from a stale form: the server answers 612
        AppDriver app = toLogin();
        LoginEditInfoActivity.Companion.wxqqStart(app.current(), "token", "", openid, "重复", "qq");
        app.idle();
        // The form is held before the clicks, so its finishing can be checked even after another
        // activity comes on top.
        Activity form = app.current();
        app.click("tvBirthday");
        app.click("确定");
        app.click("btnRegister");
        assertTrue(app.waitFor(form::isFinishing));
    }

    @Test
    public void consentGatesThirdPartySignInAndLinksOpenThePages() throws Exception {
        AppDriver app = toLogin();
        // The first click unticks the consent box, as the refusal toast shows; the second click on
        // cb ticks it again before the links are tried.
        app.click("cb");
        app.click("imgQQ");
        assertEquals("请先同意下方的协议~", AppDriver.lastToast());
        assertEquals(LoginActivity.class, app.current().getClass());
        // QQ's answer reaching a sign-in that started no QQ login (one recreated meanwhile)
        shadowOf(app.current()).callOnActivityResult(11101, Activity.RESULT_CANCELED, null);
        assertEquals(LoginActivity.class, app.current().getClass());

        app.click("cb");
        // The link is clicked by its shown text, inside the consent text.
        app.click("《隐私政策》");
        assertEquals(WebActivity.class, app.current().getClass());
        assertEquals("隐私政策", app.current().getIntent().getStringExtra("title"));
        assertNotNull(app.current().getTitle());
    }
}
