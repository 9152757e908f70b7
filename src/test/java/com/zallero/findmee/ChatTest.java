package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;

import org.junit.Test;

import java.io.File;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat (MiChatActivity) opened from a profile: messages go through the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Signs the known phone in with a code, as a returning user. */
    static AppDriver signIn(String phone) throws Exception {
        AppDriver app = LoginTest.signInWithCode(phone);
        app.waitFor(() -> app.current().getClass().getSimpleName().equals("HomeActivity2"));
        return app;
    }

    /** Opens the user's profile and its message button, and waits for the chat's messages. */
    static RecyclerView openChat(AppDriver app, String userid) throws Exception {
        app.open(new Intent(app.current(), OtherUserInfoActivity4.class).putExtra("userid", userid));
        app.click("otheruerifo_message");
        assertEquals(app.screen(), "MiChatActivity", app.current().getClass().getSimpleName());
        app.waitFor(() -> app.view("michat_progressBar").getVisibility() != View.VISIBLE);
        return (RecyclerView) app.view("msg_listview");
    }

    @Test
    public void aSentMessageIsKeptAndTheOtherUserReadsIt() throws Exception {
        LoginTest.register("13100000001");
        String her = AppConstants.SELF_ID;
        AppDriver app = LoginTest.register("13100000002");
        String him = AppConstants.SELF_ID;

        RecyclerView list = openChat(app, her);
        assertEquals(0, list.getAdapter().getItemCount());
        app.type("et_chat", "你好");
        app.click("btn_emoticon");
        GridView emoticons = (GridView) app.view("gv_emoticon");
        emoticons.performItemClick(null, 0, 0);
        String text = app.screen().contains("你好😀") ? "你好😀" : "😀你好";
        app.click("btn_send");
        app.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(app.screen(), app.screen().contains(text));
        // and a picture from the camera
        app.click("btn_call_video");
        app.pick(188, new File("src/main/res/mipmap-xxhdpi/ic_launcher.png"));
        app.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(app.screen(), 2, list.getAdapter().getItemCount());
        // and a voice message, recorded while the talk button is held
        app.click("btn_voice");
        app.hold("btn_talk", 0.3);
        app.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(app.screen(), app.screen().contains("[语音] 点击播放"));

        // reopened, the chat keeps them
        app.current().finish();
        app.idle();
        RecyclerView again = openChat(app, her);
        app.waitFor(() -> again.getAdapter().getItemCount() == 3);
        assertTrue(app.screen(), app.screen().contains(text));

        // she reads it in her chat with him
        AppDriver she = signIn("13100000001");
        RecyclerView hers = openChat(she, him);
        she.waitFor(() -> hers.getAdapter().getItemCount() == 3);
        assertTrue(she.screen(), she.screen().contains(text));

        // more about him: follow, then his profile
        she.click("michat_more");
        she.waitFor(() -> she.shownDialog() != null);
        she.click("follow_iv");
        she.waitFor(() -> "关注成功".equals(AppDriver.lastToast()));
        assertEquals("关注成功", AppDriver.lastToast());
        she.click("user_info_view");
        assertEquals(she.screen(), "OtherUserInfoActivity4", she.current().getClass().getSimpleName());
    }
}
