/*
 * Checks that home's first tab lists a user seeded before the register. Tapping that row opens the
 * profile, where a follow must succeed. After going back, the message tab's follow list must show
 * the followed user.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd.moyu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's first tab: the recommended users from the stand-in; a row opens the profile to follow. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    @Test
    public void listShowsOtherUsersAndOpensAProfileToFollow() throws Exception {
        // Seeded before the register, so the list can include her when home loads.
        AppDriver.seedUser("推荐小美");
        AppDriver app = LoginTest.register("13600000001");
        app.waitFor(() -> app.screen().contains("推荐小美"));
        assertTrue(app.screen(), app.screen().contains("推荐小美"));
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // Only the rows laid out now are searched; the wait above makes sure her row is among
        // them.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nickname = list.getChildAt(i).findViewById(R.id.tv_nickname);
            if (nickname.getText().toString().equals("推荐小美")) {
                list.getChildAt(i).performClick();
            }
        }
        // Runs the click's queued work so the profile activity is current before it is checked.
        app.idle();
        assertEquals(app.screen(), "OtherUserInfoActivity4", app.current().getClass().getSimpleName());
        app.waitFor(() -> app.screen().contains("推荐小美"));
        app.click("otheruerifo_follow");
        app.waitFor(() -> "关注成功".equals(AppDriver.lastToast()));
        assertEquals(app.screen(), "已关注", ((TextView) app.view("otheruerifo_follow")).getText().toString());

        // the message tab's follow list now holds her
        app.click("iv_back");
        app.click("btv_chat");
        app.click("tv_follow");
        app.waitFor(() -> app.screen().contains("推荐小美"));
        assertEquals(app.screen(), "FriendListActivity", app.current().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("推荐小美"));
    }
}
