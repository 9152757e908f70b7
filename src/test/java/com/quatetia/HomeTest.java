/*
 * Tests the signed-in home screen. Before each test, five users are seeded and a new user signs up
 * with QQ, and the home's trends list is loaded. Most tests then call chooseLover, which leaves
 * GFManager.INSTANCE at GF type 1 (pending). From there a test either posts an AgreeEvent to reach
 * type 2 or opens one of the home's jobs. Each finished job is checked by counting the rows of the
 * "rv" list, through the text and rows helpers.
 */
package com.quatetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd.moyu.AppDriver;
import com.quatetia.common.GFManager;
import com.quatetia.event.AgreeEvent;
import com.quatetia.ui.activity.CallActivity;
import com.quatetia.ui.activity.ChatActivity;
import com.quatetia.ui.activity.EditQingshuActivity;
import com.quatetia.ui.activity.HomeActivity;
import com.quatetia.ui.dialog.JubaoDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The couple's home, signed in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppDriver app;

    @Before
    public void signUp() throws Exception {
        // Seeds 路人0 to 路人4, so the trends list has users to choose from; the partner-name check
        // below relies on this prefix.
        for (int i = 0; i < 5; i++) {
            AppDriver.seedUser("路人" + i);
        }
        app = new AppDriver().signUpWithQq();
        // the trends (the users to choose from) come with the home
        HomeActivity home = (HomeActivity) app.current();
        // The wait is asserted so that a trends list that never arrives fails here, in setup,
        // rather than as a confusing failure later in a test.
        assertTrue(app.waitFor(() -> home.getMViewModel().getTrendsList().getValue() != null));
    }

    /**
     * Reads the text of the view with this ID on the current screen; it throws if that view is
     * missing or is not a TextView.
     */
    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Counts the items of the home's "rv" list; each posted job adds one row, so the tests expect
     * 1 and then 2.
     */
    private int rows() {
        RecyclerView rv = (RecyclerView) app.view("rv");
        return rv.getAdapter().getItemCount();
    }

    /** Chooses the first user of the trends and confesses: the invitation is pending. */
    private void chooseLover() throws Exception {
        app.click("imgChoose");
        assertTrue(app.waitFor(() -> app.view("banner") != null));
        // Two clicks on submit_iv with nothing typed must end in the refusal toast; only the third
        // click, after content_edit is filled, sends the invitation.
        app.click("submit_iv");
        app.click("submit_iv");
        assertEquals("你还没表白呢~", AppDriver.lastToast());
        app.type("content_edit", "做我女朋友吧");
        app.click("submit_iv");
        assertTrue(app.waitFor(() -> "等待对方接受邀请".equals(text("status_tv"))));
        // Type 1 is the pending state; the tests below expect type 2 once the invitation is
        // accepted or a greeting is answered.
        assertEquals(1, GFManager.INSTANCE.getGFType());
    }

    @Test
    public void choosingALoverLeavesTheInvitationPendingUntilItIsAccepted() throws Exception {
        chooseLover();
        String partner = GFManager.INSTANCE.getGFnickname();
        assertTrue(partner.startsWith("路人"));
        assertEquals(partner, text("tvGFNickname"));

        // Posting on the default EventBus plays the other side accepting, and idle() lets the
        // home's handler run before the type and status are read.
        EventBus.getDefault().post(new AgreeEvent());
        app.idle();
        assertEquals(2, GFManager.INSTANCE.getGFType());
        assertEquals("相爱第一天", text("status_tv"));
    }

    @Test
    public void aGreetingComesAfterFortySecondsAndAnsweringItBindsThatUser() throws Exception {
        // WenhouService, started by the home without a partner, greets after about 40 seconds
        app.pass(40);
        // The greeting's view is waited for because it shows up only after the app's clock has
        // moved forward.
        assertTrue(app.waitFor(() -> app.view("imgCommit") != null));
        // The greeting's name is read before the click, so it can be compared with the partner's
        // nickname once the binding is done.
        String name = text("tvName");
        app.click("imgCommit");
        // the binding's post and the partner's data come back
        app.pass(2);
        assertEquals(2, GFManager.INSTANCE.getGFType());
        assertEquals("相爱第一天", text("status_tv"));
        assertEquals(name, text("tvGFNickname"));
    }

    @Test
    public void withoutAPartnerTheJobsToast() throws Exception {
        // The ID is the assertion message, so a failure names the button; each button must show
        // the toast and leave the home on top.
        for (String id : new String[] {"imgWenhou", "imgQingshu", "imgZhaopian", "imgMiyu", "imgYuyin", "imgShiping"}) {
            app.click(id);
            assertEquals(id, "你还没有女朋友呢~", AppDriver.lastToast());
            assertEquals(HomeActivity.class, app.current().getClass());
        }
    }

    @Test
    public void aLoveLetterIsPostedAndShownInTheList() throws Exception {
        chooseLover();
        app.click("imgQingshu");
        assertEquals(EditQingshuActivity.class, app.current().getClass());
        app.type("et_title", "见字如面");
        // The file holds three arbitrary bytes: only a file to send is needed, not a real picture.
        File photo = File.createTempFile("letter", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        app.pick(103, photo);
        // "发送" is clicked by its shown text, not by an ID.
        app.click("发送");
        assertTrue(app.waitFor(() -> app.current() instanceof HomeActivity && rows() == 1));
        assertEquals(View.VISIBLE, app.view("rv").getVisibility());
    }

    @Test
    public void aGreetingPhotoFromTheCameraIsPosted() throws Exception {
        chooseLover();
        File photo = File.createTempFile("hello", ".jpg");
        Files.write(photo.toPath(), new byte[] {4, 5, 6});
        // Request 188 is answered on the home itself, with no button clicked first, and one new
        // row is expected.
        app.pick(188, photo);
        assertTrue(app.waitFor(() -> rows() == 1));
    }

    @Test
    public void aVoiceCallThenAVideoCallAreHungUpAndPosted() throws Exception {
        chooseLover();
        app.click("imgYuyin");
        assertEquals(CallActivity.class, app.current().getClass());
        assertEquals("正在呼叫.", text("tvWaitting"));
        // 1.5 seconds adds one dot, so "正在呼叫." becomes "正在呼叫..".
        app.pass(1.5);
        assertEquals("正在呼叫..", text("tvWaitting"));
        // A reference to the view is kept, so it can still be read after the call screen has
        // closed.
        TextView waiting = (TextView) app.view("tvWaitting");
        app.click("btnGuaduan");
        assertTrue(app.waitFor(() -> app.current() instanceof HomeActivity && rows() == 1));
        // the closed call screen's dots stop
        String dots = waiting.getText().toString();
        // If the dot timer were still running, two more seconds would add dots; the text staying
        // the same shows the timer stopped.
        app.pass(2);
        assertEquals(dots, waiting.getText().toString());
        app.click("imgShiping");
        app.pass(1);
        app.click("btnGuaduan");
        // The video call adds a second row after the voice call's row.
        assertTrue(app.waitFor(() -> app.current() instanceof HomeActivity && rows() == 2));
    }

    @Test
    public void aChatMessageIsKeptAndShownAgain() throws Exception {
        chooseLover();
        app.click("imgMiyu");
        assertEquals(ChatActivity.class, app.current().getClass());
        app.click("sendMsgBtn");
        assertEquals("你还没输入内容呢~", AppDriver.lastToast());
        app.type("editMsg", "晚安");
        app.click("sendMsgBtn");
        app.click("back");

        // Opening the chat again and finding one message shows that "晚安" was kept after the chat
        // screen closed.
        app.click("imgMiyu");
        RecyclerView messages = (RecyclerView) app.view("rvMsg");
        assertEquals(1, messages.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyReportIsRefused() throws Exception {
        chooseLover();
        app.click("imgJubao");
        assertTrue(app.shownDialog() instanceof JubaoDialog);
        app.click("tvCommit");
        assertEquals("输入不能为空", AppDriver.lastToast());
        app.type("etContent", "骚扰");
        app.click("tvCommit");
        // A non-empty report shows tvSucc instead of a toast.
        assertEquals(View.VISIBLE, app.view("tvSucc").getVisibility());
        // the back key closes the dialog, not the home under it
        app.back();
        assertNull(app.shownDialog());
        assertFalse(app.current().isFinishing());
    }
}
