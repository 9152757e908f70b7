/*
 * Robolectric tests of home's short-video tab, of calls and gifts from a profile, and of a guarded
 * profile. publish sends a temporary three-byte file through ShortVideoService and waits for its
 * callback. It then reads the author's nickname from the server, so the tab's labels can be
 * compared with that nickname. Coin counts are read from the server through ProfileTest.user, so
 * each gift is checked by its balances and not only by its toast.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.ShortVideoService;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.home.ui.widget.DropEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Home's short-video tab (OtherUserInfoFragment4), its dialogs, and calls and the guard from a profile. */
@RunWith(RobolectricTestRunner.class)
public class DouyinTest {

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** The signed-in user publishes a short video; returns the user's nickname. */
    private static String publish(AppDriver app, String phone) throws Exception {
        // Three bytes are enough here: the test only checks the publish result, not the video.
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Success stores the result and failure stores the error message, so the wait ends either
        // way and the assertion shows which one came back.
        String[] answer = new String[1];
        new ShortVideoService().publish("视频" + phone, video, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                answer[0] = errMsg;
            }
        });
        app.waitFor(() -> answer[0] != null);
        assertEquals("发布成功", answer[0]);
        return ProfileTest.user("phone", phone).getString("nickname");
    }

    @Test
    public void theTabShowsEachVideosAuthorWhoIsFollowedAndPraised() throws Exception {
        String first = publish(LoginTest.register("12900000001"), "12900000001");
        String second = publish(LoginTest.register("12900000002"), "12900000002");
        AppDriver app = LoginTest.register("12900000003");
        app.click("btv_sv");
        // The video published second is shown first, and right_view steps to the first one.
        app.waitFor(() -> second.equals(text(app, "otheruerifo_name")));
        assertEquals(app.screen(), second, text(app, "otheruerifo_name"));
        app.click("right_view");
        app.waitFor(() -> first.equals(text(app, "otheruerifo_name")));
        String id = ProfileTest.user("phone", "12900000001").getString("userid");
        // The id label is "id：" followed by the author's userid.
        assertEquals(app.screen(), "id：" + id, text(app, "otheruerifo_id"));
        app.click("otheruerifo_big_head");
        assertEquals("VideoPlayer3", app.current().getClass().getSimpleName());
        app.current().finish();
        app.idle();

        // The follow button opens a dialog with the author's nickname, and rb_follow confirms.
        app.click("otheruerifo_follow");
        assertEquals(first, text(app, "tv_nickname"));
        app.click("rb_follow");
        app.waitFor(() -> "关注成功".equals(AppDriver.lastToast()));
        assertEquals("已关注", text(app, "otheruerifo_follow"));
        // The follow must reach the server as the author's id in the follower's follows array.
        assertTrue(ProfileTest.user("phone", "12900000003").getJSONArray("follows").toString().contains(id));

        // a praise of 5 of the first gift (1 coin)
        app.click("like_icon_view");
        app.waitFor(() -> app.shownDialog() != null && app.view("drop_edit") != null);
        ((DropEditText) app.view("drop_edit")).setText("5");
        app.click("rb_commitsend");
        app.waitFor(() -> "赠送成功".equals(AppDriver.lastToast()));
        // Five of the 1-coin gift cost 5 coins: the giver goes from 100 to 95 and the author from
        // 100 to 105.
        assertEquals(95, ProfileTest.user("phone", "12900000003").getInt("coins"));
        assertEquals(105, ProfileTest.user("phone", "12900000001").getInt("coins"));

        // a gift for the video (ChoosePriceDialog): too few coins offer the recharge
        app.click("otheruerifo_gift_view");
        app.waitFor(() -> app.screen().contains("跑车  100金币"));
        app.click("跑车  100金币");
        ((DropEditText) app.view("drop_edit")).setText("3");
        app.click("rb_commitsend");
        app.waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().toString().startsWith("金币不足");
        });
        // Three 100-coin cars cost 300, more than the 95 left, so the recharge is offered and no
        // coins move.
        assertEquals(95, ProfileTest.user("phone", "12900000003").getInt("coins"));
    }

    @Test
    public void aVoiceCallFromTheProfileRunsTheChatsCallCheck() throws Exception {
        AppDriver app = ProfileTest.openProfile("12900000011", "通话小蓝");
        // The profile's voice button runs the same check as the chat, so a user without the face
        // check is sent to it.
        app.click("otheruerifo_voice_text");
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("FaceAuthDetailActivity"));
        assertEquals(app.screen(), "FaceAuthDetailActivity", app.current().getClass().getSimpleName());
        assertTrue(ShadowToast.showedToast("请先完成真人认证"));
    }

    @Test
    public void aGiftToAGuardedUserIsOfferedThroughTheKickingDialog() throws Exception {
        // The first user sends a 1-coin rose to the user named 守护小橙, which makes her that
        // profile's guard.
        AppDriver first = ProfileTest.openProfile("12900000021", "守护小橙");
        first.click("otheruerifo_gift_text");
        first.waitFor(() -> first.shownDialog() != null);
        first.click("玫瑰  1金币");
        first.click("rb_commitsend");
        first.waitFor(() -> "赠送成功".equals(AppDriver.lastToast()));
        String guard = ProfileTest.user("phone", "12900000021").getString("nickname");

        AppDriver app = LoginTest.register("12900000022");
        app.open(new Intent(app.current(), OtherUserInfoActivity4.class)
                .putExtra("userid", ProfileTest.user("nickname", "守护小橙").getString("userid")));
        app.click("otheruerifo_concubinage_text");
        app.waitFor(() -> text(app, "tv_guardtitlename").length() > 0);
        app.click("rb_guardsendgift");
        // To replace the current guard, the new user must send a gift of intimacy 2.
        assertEquals(guard + "正在守护TA，再送出亲密度2的礼物即可取代", text(app, "tv_frienddetail"));
        // rb_send must lead on to the gift list, where the rose is offered.
        app.click("rb_send");
        app.waitFor(() -> app.screen().contains("玫瑰  1金币"));
        assertTrue(app.screen(), app.screen().contains("玫瑰  1金币"));
    }
}
