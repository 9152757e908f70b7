package com.zallero.findmee;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cd.moyu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Speed matching from home: a call to a waiting man opens the speed video screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    private final SpeedMatchTest speed = new SpeedMatchTest();

    /** A man waits for a speed match (the other user registered first) and is called: the speed video screen. */
    private AppDriver called(String otherPhone, String phone) throws Exception {
        AppDriver app = speed.twoUsers(otherPhone, phone, false);
        String self = com.zallero.findmee.login.entity.UserSession.getUserid();
        app.click("speed_test");
        app.click("item1");
        assertEquals(app.screen(), "SpeedActivity", app.current().getClass().getSimpleName());
        speed.other.post("call/signal.php", "callid=4444&cmd=invite&type=2&to=" + self + "&data=%7B%22fate_tag%22%3A0%7D");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("SpeedVideoActivity"));
        assertEquals(app.screen(), "SpeedVideoActivity", app.current().getClass().getSimpleName());
        return app;
    }

    /** How many of the man's speed answers of that action to the other user the server keeps. */
    private int answers(String action) throws Exception {
        return AppDriver.serverData().split("\"peer\": \"" + speed.other.otherId + "\",\\s*\"action\": \"" + action + "\"", -1).length - 1;
    }

    @Test
    public void aMatchAnsweredByHandIsAcceptedOnce() throws Exception {
        AppDriver app = called("13000000007", "13000000008");
        CallTest calls = speed.other;
        app.click("iv_answer_q");
        assertEquals(4444, calls.nextSignal(app, "accept").getInt("callid"));
        for (int i = 0; i < 35; i++) {   // past the five seconds of the automatic answer
            app.idle();
            Thread.sleep(200);
        }
        // one acceptance when the screen opens (the call time left), one by hand; none by the countdown
        assertEquals(AppDriver.serverData(), 2, answers("accept"));
        assertEquals(app.screen(), "SpeedVideoActivity", app.current().getClass().getSimpleName());
        // the free time's price stays the server's
        assertEquals("倒计时结束后男生开始计费20金币/分钟", ((TextView) app.view("tv_last_contents")).getText().toString());
        app.click("iv_hangup");   // ends the call, and its time keeping with it
        assertEquals(4444, calls.nextSignal(app, "end").getInt("callid"));
    }

    @Test
    public void aMatchChangedIsNotAcceptedLater() throws Exception {
        AppDriver app = called("13000000009", "13000000010");
        app.click("tv_change");
        app.pass(7);   // past the five seconds of the automatic answer
        assertEquals(AppDriver.serverData(), 1, answers("reject"));
        // only the acceptance when the screen opened (the call time left)
        assertEquals(AppDriver.serverData(), 1, answers("accept"));
    }
}
