/*
 * Robolectric tests of voice and fate calls. The test plays the second user by posting to
 * call/poll.php and call/signal.php with that user's id and usersig. twoUsers registers that user
 * first and keeps its credentials before the app's own user signs in. nextSignal polls inside
 * app.waitFor until a signal with the wanted cmd appears. Results are checked against the server's
 * pretty-printed JSON, by substring or regex.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.call.CallIntentManager;
import com.zallero.findmee.login.entity.UserSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Voice calls between the app's user and another install (whose side this test plays through the
 * server stand-in's call signalling, with that user's IM usersig).
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Set by twoUsers and read by post, so twoUsers must run first or post sends the text "null".
     */
    String otherId, otherSig;

    /** Registers the other user in the app, keeps its IM credentials, then the app's own user. */
    AppDriver twoUsers(String other, String self) throws Exception {
        // UserSession is read right after this registration, before the next one replaces it with
        // the app user's session.
        LoginTest.register(other);
        otherId = UserSession.getUserid();
        otherSig = UserSession.getUsersig();
        return LoginTest.register(self);
    }

    /**
     * Posts the form with the other user's userid and usersig put first, and returns the whole
     * response body as UTF-8; an error status makes getInputStream throw.
     */
    String post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        http.setDoOutput(true);
        http.getOutputStream().write(("userid=" + otherId + "&usersig=" + otherSig + "&" + form).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies one byte at a time until read returns -1 at end of stream.
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toString("UTF-8");
        }
    }

    /** The next signal of that command to the other user (waiting for it while the app runs). */
    JSONObject nextSignal(AppDriver app, String cmd) throws Exception {
        // A one-element array lets the lambda store its find, since captured locals must be
        // effectively final.
        JSONObject[] got = new JSONObject[1];
        app.waitFor(() -> {
            try {
                JSONArray list = new JSONObject(post("call/poll.php", "")).getJSONArray("data");
                // Stops at the first entry whose cmd matches; entries that don't match leave
                // got[0] null.
                for (int i = 0; i < list.length() && got[0] == null; i++) {
                    got[0] = list.getJSONObject(i).getString("cmd").equals(cmd) ? list.getJSONObject(i) : null;
                }
            } catch (Exception e) {
                // The waitFor lambda can't throw checked exceptions, so they are wrapped.
                throw new IllegalStateException(e);
            }
            return got[0] != null;
        });
        return got[0];
    }

    private static boolean serverHas(String text) {
        try {
            return AppDriver.serverData().contains(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void voiceCallInvitedAnsweredAndHungUp() throws Exception {
        AppDriver app = twoUsers("13000000001", "13000000002");
        CallIntentManager.makeCallAudio(app.current(), otherId, "", 60, 1);
        app.idle();
        assertEquals(app.screen(), "VoiceActivity", app.current().getClass().getSimpleName());
        assertEquals("正在等待对方接听…", text(app, "voice_txt"));
        JSONObject invite = nextSignal(app, "invite");
        assertEquals(1, invite.getInt("type"));
        // The callid from the invite is reused for the accept, and the accept is what switches
        // voice_txt to 通话中.
        int callId = invite.getInt("callid");
        post("call/signal.php", "callid=" + callId + "&cmd=accept");
        app.waitFor(() -> text(app, "voice_txt").equals("通话中"));
        assertEquals(app.screen(), View.VISIBLE, app.view("voice_time").getVisibility());
        app.click("voice_hangup_one");
        // Hanging up must send an end signal carrying the same callid as the invite.
        assertEquals(invite.getInt("callid"), nextSignal(app, "end").getInt("callid"));
        assertEquals("HomeActivity2", app.current().getClass().getSimpleName());
        // (?s) lets . cross newlines; the pattern needs "callid": N, then "type": 1, and later
        // "state": "ended" in the server data.
        assertTrue(AppDriver.serverData(), AppDriver.serverData().matches("(?s).*\"callid\": " + callId + ",\\s*\"type\": 1,.*\"state\": \"ended\".*"));
    }

    @Test
    public void giftsGivenInATalkingCallMoveCoinsAndReachTheChat() throws Exception {
        AppDriver app = twoUsers("13000000017", "13000000018");
        CallIntentManager.makeCallAudio(app.current(), otherId, "", 60, 1);
        app.idle();
        post("call/signal.php", "callid=" + nextSignal(app, "invite").getInt("callid") + "&cmd=accept");
        app.waitFor(() -> text(app, "voice_txt").equals("通话中"));
        // The coins are read before the gift, so three 10-coin lollipops must leave coins - 30.
        int coins = ProfileTest.user("phone", "13000000018").getInt("coins");
        app.click("voice_gift");
        app.waitFor(() -> app.screen().contains("棒棒糖 10"));
        app.click("棒棒糖 10");
        app.type("drop_edit", "3");
        app.click("rb_commitsend");
        // Matches the server's JSON layout exactly, with a newline and six-space indent before
        // each key.
        String message = "\"to\": \"" + otherId + "\",\n      \"type\": \"gift\",\n      \"text\": \"棒棒糖 x3\"";
        app.waitFor(() -> serverHas(message));
        assertTrue(AppDriver.serverData(), serverHas(message));
        assertEquals(coins - 30, ProfileTest.user("phone", "13000000018").getInt("coins"));
    }

    @Test
    public void aCallRefusedWithAQuickReply() throws Exception {
        AppDriver app = twoUsers("13000000003", "13000000004");
        String self = UserSession.getUserid();
        // The other user invites the app user with fixed callid 4242, and the app must open
        // VoiceActivity on its own.
        post("call/signal.php", "callid=4242&cmd=invite&type=1&to=" + self);
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("VoiceActivity"));
        assertEquals(app.screen(), "邀请你语音通话", text(app, "voice_txt"));
        app.click("voice_hangup");
        // The quick reply both rejects call 4242 and sends its text to the caller as a chat
        // message.
        app.click("replyto_txt2");
        assertEquals(4242, nextSignal(app, "reject").getInt("callid"));
        assertEquals("HomeActivity2", app.current().getClass().getSimpleName());
        app.waitFor(() -> serverHas("\"text\": \"我在忙，先发消息吧\""));
        assertTrue(AppDriver.serverData(), serverHas("\"to\": \"" + otherId + "\",\n      \"type\": \"text\",\n      \"text\": \"我在忙，先发消息吧\""));
    }

    @Test
    public void aFateCallIsAccepted() throws Exception {
        AppDriver app = twoUsers("13000000005", "13000000006");
        String self = UserSession.getUserid();
        // The data parameter is a URL-encoded JSON object with fate_tag 1, and it routes the
        // invite to GirlFateCallActivity.
        post("call/signal.php", "callid=4343&cmd=invite&type=2&to=" + self + "&data=%7B%22fate_tag%22%3A1%7D");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("GirlFateCallActivity"));
        assertEquals(app.screen(), "GirlFateCallActivity", app.current().getClass().getSimpleName());
        app.click("accept_tv");
        assertEquals(4343, nextSignal(app, "accept").getInt("callid"));
        assertEquals(app.screen(), "VideoActivity", app.current().getClass().getSimpleName());
        assertEquals("通话中", text(app, "video_txt"));
        // The accepted call must record a screenshots array whose first entry starts with http.
        app.waitFor(() -> serverHas("\"screenshots\": [\n        \"http"));
        assertTrue(AppDriver.serverData(), serverHas("\"screenshots\": [\n        \"http"));
        app.click("video_btn1");
        assertEquals(4343, nextSignal(app, "end").getInt("callid"));
    }
}
