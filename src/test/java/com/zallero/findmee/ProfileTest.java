/*
 * Opens a seeded user's profile from a new user's home list. It checks that the profile shows the
 * user's id, that follow and unfollow update both the button and the server's follows list, that
 * gifts move coins between the two accounts and an unaffordable send offers a recharge, that a
 * report is stored with its reason, and that the guard panel shows and then clears the
 * friendliness that gifts give. openProfile seeds the other user before registering so the home
 * list can include them. user reads accounts from the server's JSON data so results can be
 * checked.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.home.ui.widget.DropEditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A profile opened from the home list: its data, follow, gifts and the report. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A new phone user opens the profile of the seeded user from the home list. */
    static AppDriver openProfile(String phone, String nickname) throws Exception {
        // Seeding comes first so the user already exists when home's list loads after the
        // register.
        AppDriver.seedUser(nickname);
        AppDriver app = LoginTest.register(phone);
        app.waitFor(() -> app.screen().contains(nickname));
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // Only the rows laid out now are searched, and every row whose nickname matches is
        // clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_nickname)).getText().toString().equals(nickname)) {
                list.getChildAt(i).performClick();
            }
        }
        // Runs the queued work from the click, so the profile page has started before its name is
        // awaited.
        app.idle();
        app.waitFor(() -> nickname.equals(((TextView) app.view("otheruerifo_name")).getText().toString()));
        return app;
    }

    /** The stand-in's user of that phone or nickname. */
    static JSONObject user(String key, String value) throws Exception {
        // The server data is parsed afresh on each call, so later calls see later changes. The
        // first user whose field equals the value is returned, or null when none does.
        JSONArray users = new JSONObject(AppDriver.serverData()).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).optString(key).equals(value)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void profileShowsTheUserAndFollowsThenUnfollows() throws Exception {
        AppDriver app = openProfile("13200000001", "资料小红");
        String id = user("nickname", "资料小红").getString("userid");
        assertEquals(app.screen(), "id：" + id, ((TextView) app.view("otheruerifo_id")).getText().toString());

        app.click("otheruerifo_follow");
        app.waitFor(() -> "关注成功".equals(AppDriver.lastToast()));
        assertEquals("已关注", ((TextView) app.view("otheruerifo_follow")).getText().toString());
        // The follower's record, found by phone, must list the followed user's id.
        assertTrue(user("phone", "13200000001").getJSONArray("follows").toString().contains(id));

        app.click("otheruerifo_follow");
        app.waitFor(() -> "已取消关注".equals(AppDriver.lastToast()));
        assertEquals("关注", ((TextView) app.view("otheruerifo_follow")).getText().toString());
        // Unfollowing removes the only entry, so the follows list must be empty.
        assertEquals(0, user("phone", "13200000001").getJSONArray("follows").length());
    }

    @Test
    public void threeGiftsMoveCoinsAndTooFewOffersTheRecharge() throws Exception {
        AppDriver app = openProfile("13200000002", "礼物小兰");
        sendThree(app, "棒棒糖  10金币");
        app.waitFor(() -> app.shownDialog() == null);
        // Three lollipops at 10 coins cost 30: the sender goes from 100 to 70 and the receiver
        // from 100 to 130.
        assertEquals(70, user("phone", "13200000002").getInt("coins"));
        assertEquals(130, user("nickname", "礼物小兰").getInt("coins"));
        // the gift's chat message goes out through the service QuickSendServer
        assertTrue(app.waitFor(() -> {
            try {
                return AppDriver.serverData().contains("\"text\": \"棒棒糖 x3\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));

        // Three sports cars at 100 coins need 300, more than the 70 left, so the send is refused
        // in a dialog that names both numbers.
        sendThree(app, "跑车  100金币");
        // Waits until the latest dialog has a non-empty message before that message is read.
        app.waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().length() > 0;
        });
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertEquals("金币不足：需要300金币，你有70金币", ((TextView) recharge.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button; it opens the pay page, and the balance stays at
        // 70.
        recharge.findViewById(android.R.id.button1).performClick();
        app.idle();
        assertEquals(app.screen(), "PayWebActivity", app.current().getClass().getSimpleName());
        assertEquals(70, user("phone", "13200000002").getInt("coins"));
    }

    /**
     * Opens the gift dialog, picks the gift by its shown label, sets the amount to 3 and sends.
     * Callers wait for the dialog to close themselves.
     */
    private static void sendThree(AppDriver app, String gift) throws Exception {
        app.click("otheruerifo_gift_text");
        app.waitFor(() -> app.shownDialog() != null);
        app.click(gift);
        ((DropEditText) app.view("drop_edit")).setText("3");
        app.click("rb_commitsend");
    }

    @Test
    public void reportIsKeptByTheServer() throws Exception {
        AppDriver app = openProfile("13200000003", "举报小绿");
        app.click("iv_more");
        app.click("commit");
        // Committing with no reason chosen is refused by a toast.
        assertEquals("请选择举报原因", AppDriver.lastToast());
        app.click("seqing");
        app.click("commit");
        app.waitFor(() -> "举报成功，我们会尽快处理".equals(AppDriver.lastToast()));
        // Takes the first stored report, so this test's report must be the only one in the data.
        JSONObject report = new JSONObject(AppDriver.serverData()).getJSONArray("reports").getJSONObject(0);
        assertEquals(user("nickname", "举报小绿").getString("userid"), report.getString("userid"));
        // The seqing option is stored under the reason text 色情.
        assertEquals("色情", report.getString("reason"));
    }

    @Test
    public void guardShowsTheFriendlinessGivenAndRelievesIt() throws Exception {
        AppDriver app = openProfile("13200000004", "守护小紫");
        sendThree(app, "玫瑰  1金币");
        app.waitFor(() -> app.shownDialog() == null);
        app.click("otheruerifo_concubinage_text");
        app.waitFor(() -> ((TextView) app.view("tv_guardfriendly")).getText().length() > 0);
        // Three roses at 1 coin each give a friendliness of 3, which makes the sender the profile
        // user's guard.
        assertEquals("你与TA的亲密度：3", ((TextView) app.view("tv_guardfriendly")).getText().toString());
        assertEquals("你是TA的守护者", ((TextView) app.view("tv_guardrelation")).getText().toString());
        app.click("rb_guardrelievefriendly");
        // The first button opens the relief step and rb_relieve confirms it.
        app.click("rb_relieve");
        app.waitFor(() -> "已解除亲密关系".equals(AppDriver.lastToast()));
        app.click("otheruerifo_concubinage_text");
        app.waitFor(() -> ((TextView) app.view("tv_guardfriendly")).getText().length() > 0);
        // After the relief the friendliness is 0, and the title says nobody guards the user.
        assertEquals("你与TA的亲密度：0", ((TextView) app.view("tv_guardfriendly")).getText().toString());
        assertEquals("还没有人守护TA", ((TextView) app.view("tv_guardtitlename")).getText().toString());
    }
}
