/*
 * Plays the other user's side of voice speed matches and fate calls through SpeedMatchTest's
 * two-user setup and its CallTest signals. One test has a waiting man answer a voice invite;
 * another has a woman first find nobody waiting and then call a man who waits. The last two tests
 * check the fate_tag a chat's fate invitation carries. One is on the newer path, where the same
 * invitation sent back opens the accept screen. The other is for a user registered with an older
 * app version.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.login.entity.UserSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/**
 * The voice speed match from home's speed_test (both sides) and the fate call on the newer call
 * path; the other user's side is played through the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSpeedTest {
    final SpeedMatchTest match = new SpeedMatchTest();
    /**
     * This is the same object as match.other, so the id and sig set by twoUsers are seen here.
     */
    final CallTest calls = match.other;

    private static String screen(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void aVoiceSpeedMatchIsAnsweredOnTheSpeedVoiceScreen() throws Exception {
        AppDriver app = match.twoUsers("12600000001", "12600000002", false);
        String self = UserSession.getUserid();
        app.click("speed_test");
        app.click("语音速配");
        assertEquals(app.screen(), "SpeedActivity", screen(app));
        // The invite is sent only once match.php lists him under type=1, so that it reaches the
        // waiting screen.
        app.waitFor(() -> match.speed("speed/match.php", "type=1").contains("\"userid\":\"" + self + "\""));
        calls.post("call/signal.php", "callid=4545&cmd=invite&type=1&to=" + self + "&data=%7B%22fate_tag%22%3A0%7D");
        app.waitFor(() -> screen(app).equals("NewSpeedVoiceActivity"));
        assertEquals(app.screen(), "NewSpeedVoiceActivity", screen(app));
        app.click("voice_answer");
        assertEquals(4545, calls.nextSignal(app, "accept").getInt("callid"));
        // Matches the server dump's exact layout: a newline and six spaces between the peer and
        // action fields.
        assertTrue(AppDriver.serverData(), AppDriver.serverData().contains("\"peer\": \"" + calls.otherId + "\",\n      \"action\": \"accept\""));
        // Lets the accepted state reach the screen before its texts are read.
        app.idle();
        assertEquals(app.screen(), "通话中", text(app, "voice_txt"));
        assertEquals(app.screen(), View.VISIBLE, app.view("tv_last").getVisibility());
        app.click("voice_hangup_one");
        assertEquals(4545, calls.nextSignal(app, "end").getInt("callid"));
    }

    @Test
    public void aWomanCallsAManWaitingForAVoiceMatch() throws Exception {
        AppDriver app = match.twoUsers("12600000003", "12600000004", true);
        app.click("speed_test");
        app.click("语音速配");
        // With nobody waiting yet, the screen settles on the no-one-waiting text.
        app.waitFor(() -> text(app, "voice_txt").startsWith("暂时没有"));
        assertEquals(app.screen(), "暂时没有正在等待的用户，请稍后再试", text(app, "voice_txt"));
        app.click("tv_exit");
        assertEquals(app.screen(), "HomeActivity2", screen(app));

        // The other user now waits under type=1, so her second search finds him and places the
        // call.
        match.speed("speed/wait.php", "type=1");
        app.click("speed_test");
        app.click("语音速配");
        assertEquals(app.screen(), "GirlNewSpeedVoiceActivity", screen(app));
        JSONObject invite = calls.nextSignal(app, "invite");
        assertEquals(1, invite.getInt("type"));
        assertEquals(0, new JSONObject(invite.getString("data")).getInt("fate_tag"));
        // The other side accepts by echoing the invite's callid.
        calls.post("call/signal.php", "callid=" + invite.getInt("callid") + "&cmd=accept");
        app.waitFor(() -> text(app, "voice_txt").equals("通话中"));
        assertEquals(app.screen(), View.VISIBLE, app.view("tv_free").getVisibility());
        // Muting flips the button's label.
        app.click("tv_mute");
        assertEquals("取消静音", text(app, "tv_mute"));
        app.click("tv_out");
        assertEquals(invite.getInt("callid"), calls.nextSignal(app, "end").getInt("callid"));
        match.speed("speed/wait.php", "type=0");   // he leaves his waiting screen
    }

    @Test
    public void aFateCallOnTheNewerPathOpensTheSecondInvitation() throws Exception {
        AppDriver app = match.twoUsers("12600000005", "12600000006", false);
        String self = UserSession.getUserid();
        // He opens the chat with the other user and taps the fate invitation there.
        ChatTest.openChat(app, calls.otherId);
        app.click("fate_invitation_view");
        String data = calls.nextSignal(app, "invite").getString("data");
        assertEquals(data, 3, new JSONObject(data).getInt("fate_tag"));
        app.click("video_btn1");
        // Consumes the end signal so that the next nextSignal call starts from later signals.
        calls.nextSignal(app, "end");
        // the same invitation to this user opens GirlFateCallV2Activity, accepted into the video call
        calls.post("call/signal.php", "callid=4646&cmd=invite&type=2&to=" + self + "&data=" + URLEncoder.encode(data, "UTF-8"));
        app.waitFor(() -> screen(app).equals("GirlFateCallV2Activity"));
        assertEquals(app.screen(), "GirlFateCallV2Activity", screen(app));
        // Accepting sends accept with the second invitation's callid and moves to VideoActivity.
        app.click("accept_tv");
        assertEquals(4646, calls.nextSignal(app, "accept").getInt("callid"));
        assertEquals(app.screen(), "VideoActivity", screen(app));
        app.click("video_btn1");   // hung up: the call's time keeping would outlive the test
        assertEquals(4646, calls.nextSignal(app, "end").getInt("callid"));
    }

    @Test
    public void aFateCallToAnOlderAppTakesTheOlderPath() throws Exception {
        // The package info is mutable, so each registration below can report its own versionName.
        PackageInfo pkg = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        pkg.versionName = "4.7.0";   // her app (1.0.0 reports itself as 4.8.0)
        LoginTest.register("12600000007");
        String her = UserSession.getUserid();
        // twoUsers is not used here, so CallTest's other user is set by hand from her session
        // before the man registers.
        calls.otherSig = UserSession.getUsersig();
        calls.otherId = her;
        // His app reports 1.0.0 at registration, unlike hers.
        pkg.versionName = "1.0.0";
        AppDriver app = LoginTest.register("12600000008", "quick_login_man");
        ChatTest.openChat(app, her);
        app.click("fate_invitation_view");
        JSONObject invite = calls.nextSignal(app, "invite");
        // Toward her older version the invitation carries fate_tag 1, where the newer path carries
        // 3.
        assertEquals(invite.toString(), 1, new JSONObject(invite.getString("data")).getInt("fate_tag"));
        app.click("video_btn1");
        assertEquals(invite.getInt("callid"), calls.nextSignal(app, "end").getInt("callid"));
    }
}
