package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;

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
 * Speed matches from home's speed_test (SelectCallDialog's video item): a man waits, a woman calls
 * a waiting man; the other side is played through the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedMatchTest {
    /**
     * Used only as a holder for the other user's id and sig and for its post and nextSignal calls.
     */
    final CallTest other = new CallTest();
    String otherPassword;

    /** The other user registers (keeping the credentials), then the app's own: a woman, else a man. */
    AppDriver twoUsers(String otherPhone, String phone, boolean woman) throws Exception {
        // Order matters: UserSession and SELF_PASSWORD are read right after the first
        // registration, before the second one runs.
        LoginTest.register(otherPhone);
        other.otherId = UserSession.getUserid();
        other.otherSig = UserSession.getUsersig();
        otherPassword = AppConstants.SELF_PASSWORD;
        // The default registration is the woman; the quick_login_man button gives the man.
        if (woman) {
            return LoginTest.register(phone);
        }
        return LoginTest.register(phone, "quick_login_man");
    }

    /** A speed request (speed/*.php) of the other user. */
    String speed(String path, String form) {
        // Failures are wrapped in an unchecked exception, so the lambdas passed to waitFor can
        // call this.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
            http.setRequestProperty("X-API-USERID", other.otherId);
            http.setRequestProperty("X-API-PASSWORD", otherPassword);
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads the body one byte at a time until read returns -1, then decodes it as
                // UTF-8.
                for (int b; (b = in.read()) >= 0; ) out.write(b);
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String name(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void theVideoItemWaits() throws Exception {
        AppDriver app = twoUsers("12700000001", "12700000002", false);
        String self = UserSession.getUserid();
        app.click("speed_test");
        app.click("视频速配");
        assertEquals(app.screen(), "SpeedActivity", name(app));
        // The app registers the wait asynchronously, so match.php is polled until it lists this
        // user.
        app.waitFor(() -> speed("speed/match.php", "type=2").contains("\"userid\":\"" + self + "\""));
        assertTrue(speed("speed/match.php", "type=2").contains("\"userid\":\"" + self + "\""));
        // A type=1 query reports errno 1 while he waits under type=2, so the wait is kept per
        // type.
        assertEquals(1, new JSONObject(speed("speed/match.php", "type=1")).getInt("errno"));
    }

    @Test
    public void aWomansMatchCallsTheWaitingManAfterTheFirstExplanation() throws Exception {
        AppDriver app = twoUsers("12700000003", "12700000004", true);
        // The other user must already be waiting before she searches; the finally block clears
        // that wait with type=0 even when an assertion fails.
        speed("speed/wait.php", "type=2");
        try {
            app.click("speed_test");
            app.click("视频速配");
            assertEquals(app.screen(), "GirlFirstActivity", name(app));
            app.click("tv");
            assertEquals(app.screen(), "GirlSpeedVideoActivity", name(app));
            // Waits for the next invite signal that reaches the other user; its data is itself a
            // JSON string.
            JSONObject invite = other.nextSignal(app, "invite");
            assertEquals(2, invite.getInt("type"));
            assertEquals(2, new JSONObject(invite.getString("data")).getInt("fate_tag"));
            assertTrue(app.screen(), ((TextView) app.view("call_video_top_name")).getText().toString().startsWith("用户"));
            app.click("fate_call_hangup");
            // Hanging up sends end with the invite's callid.
            assertEquals(invite.getInt("callid"), other.nextSignal(app, "end").getInt("callid"));
            app.click("speed_test");
            app.click("视频速配");
            assertEquals(app.screen(), "GirlSpeedVideoActivity", name(app));   // the explanation is shown once
        } finally {
            speed("speed/wait.php", "type=0");
        }
    }

    @Test
    public void theMansSpeedCallIsAnsweredOnce() throws Exception {
        AppDriver app = twoUsers("12700000005", "12700000006", false);
        String self = UserSession.getUserid();
        app.click("speed_test");
        app.click("视频速配");
        // The data field is URL-encoded JSON carrying fate_tag 2.
        other.post("call/signal.php", "callid=4545&cmd=invite&type=2&to=" + self + "&data=%7B%22fate_tag%22%3A2%7D");
        app.waitFor(() -> name(app).equals("NewSpeedVideoActivity"));
        assertEquals(app.screen(), "NewSpeedVideoActivity", name(app));
        app.click("iv_answer");
        assertEquals(4545, other.nextSignal(app, "accept").getInt("callid"));
        String data = AppDriver.serverData();
        // Splitting with limit -1 keeps the trailing piece, so pieces minus one counts the
        // matches; for example, one acceptance gives two pieces, hence 1. \s* allows the newline
        // and indent between the two pretty-printed fields.
        assertEquals(data, 1, data.split("\"peer\": \"" + other.otherId + "\",\\s*\"action\": \"accept\"", -1).length - 1);
        app.click("video_btn1");
        assertEquals(4545, other.nextSignal(app, "end").getInt("callid"));
    }

    @Test
    public void noWaitingManGivesHerTheMessage() throws Exception {
        // No other user is registered as waiting here, so her search has to end in the
        // no-one-waiting message.
        AppDriver app = LoginTest.register("12700000007");
        app.click("speed_test");
        app.click("视频速配");
        app.click("tv");
        // The result panel appears asynchronously after the explanation's tv is clicked.
        app.waitFor(() -> app.view("cl_speed").isShown());
        assertEquals(app.screen(), "暂时没有正在等待的用户，请稍后再试", ((TextView) app.view("tv_last_contents")).getText().toString());
        app.click("tv_back_home");
        assertEquals("HomeActivity2", name(app));
    }
}
