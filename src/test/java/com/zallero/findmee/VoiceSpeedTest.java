package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.login.entity.UserSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/** The voice speed match (both sides) and the fate call on the newer call path. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSpeedTest {
    final CallTest calls = new CallTest();

    /** The other user (a woman, her side played through the stand-in), then a man in the app. */
    AppDriver herAndMe(String her, String me) throws Exception {
        return herAndMe(her, "1.0.0", me);
    }

    /** As above, her app of that version (the app reports 1.0.0 as 4.8.0). */
    AppDriver herAndMe(String her, String herVersion, String me) throws Exception {
        PackageInfo pkg = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        pkg.versionName = herVersion;
        LoginTest.register(her);
        pkg.versionName = "1.0.0";
        calls.otherId = UserSession.getUserid();
        calls.otherSig = UserSession.getUsersig();
        AppDriver driver = LoginTest.toRegister(me);
        driver.click("quick_login_man");
        driver.click("random_iv");
        driver.click("register_tv");
        driver.waitFor(() -> screen(driver).equals("HomeActivity2"));
        return driver;
    }

    private static String screen(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void aVoiceSpeedMatchIsAnsweredOnTheSpeedVoiceScreen() throws Exception {
        AppDriver app = herAndMe("12600000001", "12600000002");
        String self = UserSession.getUserid();
        app.click("speed_test");
        assertEquals(app.screen(), "SpeedActivity", screen(app));
        calls.post("call/signal.php", "callid=4545&cmd=invite&type=1&to=" + self + "&data=%7B%22fate_tag%22%3A0%7D");
        app.waitFor(() -> screen(app).equals("NewSpeedVoiceActivity"));
        assertEquals(app.screen(), "NewSpeedVoiceActivity", screen(app));
        app.click("voice_answer");
        assertEquals(4545, calls.nextSignal(app, "accept").getInt("callid"));
        assertTrue(AppDriver.serverData(), AppDriver.serverData().contains("\"peer\": \"" + calls.otherId + "\",\n      \"action\": \"accept\""));
        app.idle();
        assertEquals(app.screen(), "通话中", ((android.widget.TextView) app.view("voice_txt")).getText().toString());
        assertEquals(app.screen(), android.view.View.VISIBLE, app.view("tv_last").getVisibility());
        app.click("voice_hangup_one");
        assertEquals(4545, calls.nextSignal(app, "end").getInt("callid"));
    }

    @Test
    public void aFateCallOnTheNewerPathOpensTheSecondInvitation() throws Exception {
        AppDriver app = herAndMe("12600000005", "12600000006");
        String self = UserSession.getUserid();
        ChatTest.openChat(app, calls.otherId);
        app.click("fate_invitation_view");
        JSONObject invite = calls.nextSignal(app, "invite");
        String data = invite.getString("data");
        assertEquals(data, 2, new JSONObject(data).getInt("fate_tag"));
        app.click("video_btn1");
        calls.nextSignal(app, "end");
        // the same invitation to this user opens GirlFateCallV2Activity, accepted into the video call
        calls.post("call/signal.php", "callid=4646&cmd=invite&type=2&to=" + self + "&data=" + URLEncoder.encode(data, "UTF-8"));
        app.waitFor(() -> screen(app).equals("GirlFateCallV2Activity"));
        assertEquals(app.screen(), "GirlFateCallV2Activity", screen(app));
        app.click("accept_tv");
        assertEquals(4646, calls.nextSignal(app, "accept").getInt("callid"));
        assertEquals(app.screen(), "VideoActivity", screen(app));
    }

    @Test
    public void aFateCallToAnOlderAppTakesTheOlderPath() throws Exception {
        AppDriver app = herAndMe("12600000007", "4.7.0", "12600000008");
        ChatTest.openChat(app, calls.otherId);
        app.click("fate_invitation_view");
        String data = calls.nextSignal(app, "invite").getString("data");
        assertEquals(data, 1, new JSONObject(data).getInt("fate_tag"));
    }
}
