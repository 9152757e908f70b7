/*
 * Robolectric tests that drive the settings screen through AppDriver clicks, typing and waits. The
 * @Before step seeds a user, signs up with QQ, waits for home's trends to load and opens settings,
 * so each test starts on SettingActivity. The tests then check results in three places: the
 * screens, the GFManager and UserSession singletons, and the server's data.
 */
package com.quatetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.quatetia.common.GFManager;
import com.quatetia.common.UserSession;
import com.quatetia.ui.activity.AboutActivity;
import com.quatetia.ui.activity.FeedbackActivity;
import com.quatetia.ui.activity.GirlDataActivity;
import com.quatetia.ui.activity.HomeActivity;
import com.quatetia.ui.activity.LoginActivity;
import com.quatetia.ui.activity.SettingActivity;
import com.quatetia.ui.activity.SettingEditInfoActivity;
import com.quatetia.ui.dialog.GoodebyeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings that home's settings button opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private AppDriver app;

    @Before
    public void openSettings() throws Exception {
        // The seeded name 隔壁 is what the girl data screen's etNickname must show later, in the
        // goodbye test.
        AppDriver.seedUser("隔壁");
        app = new AppDriver().signUpWithQq();
        HomeActivity home = (HomeActivity) app.current();
        // Settings opens only once the home view model's trends list has a value, so every test
        // starts from a loaded home.
        assertTrue(app.waitFor(() -> home.getMViewModel().getTrendsList().getValue() != null));
        app.click("imgSetting");
        assertEquals(SettingActivity.class, app.current().getClass());
    }

    /**
     * Casts whatever view has this id to TextView, so an id naming another kind of view throws
     * ClassCastException.
     */
    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void editingMyInfoReachesTheServerAndHome() throws Exception {
        app.click("tvEditInfo");
        assertEquals(SettingEditInfoActivity.class, app.current().getClass());
        app.type("etNickname", "阿福");
        app.type("etSign", "今天也要开心");
        app.click("tvSave");
        // Saving returns to SettingActivity only after the save finishes, so the test waits
        // instead of asserting at once.
        assertTrue(app.waitFor(() -> app.current() instanceof SettingActivity));
        app.click("llBack");
        // Home shows the new nickname as soon as the editor has closed, before any reload.
        assertEquals("阿福", text("tvUserNickname"));

        // what the server now holds comes back on the next home
        app.launch();
        // After a fresh launch the nickname comes back from the server, so it may arrive late and
        // is waited for.
        assertTrue(app.waitFor(() -> "阿福".equals(text("tvUserNickname"))));
    }

    @Test
    public void theHouseNameIsKeptAndShown() throws Exception {
        app.click("tvEditHouse");
        app.type("etHouseName", "小窝");
        app.click("tvSave");
        // The house name is stored in GFManager right away, and the editor closes without a wait.
        assertEquals("小窝", GFManager.INSTANCE.getHouseName());
        assertEquals(SettingActivity.class, app.current().getClass());
        assertTrue(text("tvEditHouse").contains("小窝"));

        // the system recreates the house editor from its intent after the process died, the
        // last editor opened being my info's
        app.click("tvEditInfo");
        app.click("llBack");
        // The editor's type must come from the intent's TYPE_HOUSE extra, not from the editor
        // opened last, or the info layout would show here.
        app.open(new Intent(app.current(), SettingEditInfoActivity.class)
                .putExtra("type", SettingEditInfoActivity.TYPE_HOUSE));
        assertEquals(View.VISIBLE, app.view("llHouse").getVisibility());
        assertEquals(View.GONE, app.view("llMine").getVisibility());
    }

    @Test
    public void sayingGoodbyeTakesHomeBackToSingle() throws Exception {
        // Without a girlfriend, goodbye only shows a toast and stays on settings.
        app.click("tvGoodbye");
        assertEquals("你还没有女朋友呢~", AppDriver.lastToast());
        app.click("llBack");
        app.click("imgChoose");
        app.click("submit_iv");
        app.type("content_edit", "在一起吧");
        app.click("submit_iv");
        // Sending the invitation sets home's status to waiting for an answer, which arrives
        // asynchronously.
        assertTrue(app.waitFor(() -> "等待对方接受邀请".equals(text("status_tv"))));

        app.click("imgSetting");
        app.click("tvGirlData");
        assertEquals(GirlDataActivity.class, app.current().getClass());
        assertTrue(app.waitFor(() -> "隔壁".equals(text("etNickname"))));
        app.click("llBack");

        // Once there is an invitation, goodbye opens GoodebyeDialog; the second tvGoodbye click
        // hits the dialog's own button with the same id.
        app.click("tvGoodbye");
        assertTrue(app.shownDialog() instanceof GoodebyeDialog);
        app.click("tvGoodbye");
        assertTrue(app.waitFor(() -> app.current() instanceof HomeActivity));
        assertEquals("等待爱情", text("status_tv"));
        // The GF type is back to 0 once the goodbye is done.
        assertEquals(0, GFManager.INSTANCE.getGFType());
    }

    @Test
    public void feedbackNeedsContentAndReachesTheServer() throws Exception {
        app.click("tvFeedback");
        assertEquals(FeedbackActivity.class, app.current().getClass());
        // Submitting with empty content gives a toast and stays on the feedback screen; the button
        // is found by its text.
        app.click("提交");
        assertEquals("请填写反馈内容", AppDriver.lastToast());
        app.type("add_content", "希望增加纪念日提醒");
        app.type("input_phone", "13700000000");
        app.click("提交");
        assertTrue(app.waitFor(() -> app.current() instanceof SettingActivity));
        // The feedback text must appear in the server's data after the screen closes.
        assertTrue(AppDriver.serverData().contains("希望增加纪念日提醒"));
    }

    @Test
    public void cancellingTheAccountClearsTheSessionAndShowsLogin() throws Exception {
        app.click("tvAbout");
        assertEquals(AboutActivity.class, app.current().getClass());
        app.click("返回");
        app.click("tvLogout");
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity));
        // After the account is cancelled, the session's user id is the empty string, not null.
        assertEquals("", UserSession.INSTANCE.getUserId());
    }
}
