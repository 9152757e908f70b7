package com.zallero.findmee;

import static org.junit.Assert.assertEquals;

import com.cd.moyu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Speed matching from home: a call to a waiting man opens the speed video screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {

    @Test
    public void aMatchAnsweredByHandIsAcceptedOnce() throws Exception {
        SpeedMatchTest speed = new SpeedMatchTest();
        AppDriver app = speed.twoUsers("13000000007", "13000000008", false);   // a man waits
        CallTest calls = speed.other;
        String self = com.zallero.findmee.login.entity.UserSession.getUserid();
        app.click("speed_test");
        app.click("item1");
        assertEquals(app.screen(), "SpeedActivity", app.current().getClass().getSimpleName());
        calls.post("call/signal.php", "callid=4444&cmd=invite&type=2&to=" + self + "&data=%7B%22fate_tag%22%3A0%7D");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("SpeedVideoActivity"));
        assertEquals(app.screen(), "SpeedVideoActivity", app.current().getClass().getSimpleName());
        app.click("iv_answer_q");
        assertEquals(4444, calls.nextSignal(app, "accept").getInt("callid"));
        for (int i = 0; i < 35; i++) {   // past the five seconds of the automatic answer
            app.idle();
            Thread.sleep(200);
        }
        String data = AppDriver.serverData();
        // one acceptance when the screen opens (the call time left), one by hand; none by the countdown
        assertEquals(data, 2, data.split("\"peer\": \"" + calls.otherId + "\",\\s*\"action\": \"accept\"", -1).length - 1);
        assertEquals(app.screen(), "SpeedVideoActivity", app.current().getClass().getSimpleName());
        app.click("iv_hangup");   // ends the call, and its time keeping with it
        assertEquals(4444, calls.nextSignal(app, "end").getInt("callid"));
    }
}
