package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The face check: the head photo changed through the stand-in, the selfie, the check's answer. */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthTest {
    private static final File PICTURE = new File("src/main/res/mipmap-xxhdpi/ic_launcher.png");

    /** A new user on the face screen (not checked yet) with a new head photo and a selfie taken. */
    private static AppDriver headPhotoAndSelfie(String phone) throws Exception {
        LoginTest.register(String.valueOf(Long.parseLong(phone) + 5));   // the one she calls
        String him = AppConstants.SELF_ID;
        AppDriver app = LoginTest.register(phone);
        ChatTest.openChat(app, him);
        app.click("michat_phone");   // a woman not checked yet is sent to the face check
        assertTrue(app.waitFor(() -> app.view("start_face_iv") != null));
        app.click("img_modify_head");
        assertEquals(app.screen(), "CommonPermissionDialog", app.current().getClass().getSimpleName());
        app.click("rb_commit");
        app.pick(103, PICTURE);
        assertTrue(app.screen(), app.waitFor(() -> !UserSession.getSelfHeadpho().isEmpty()));
        assertTrue(AppDriver.serverData().contains("\"headpho\": \"" + UserSession.getSelfHeadpho() + "\""));
        app.click("camera_view");
        app.pick(188, PICTURE);
        app.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return app;
    }

    @Test
    public void aSelfieWithAHeadPhotoIsAccepted() throws Exception {
        AppDriver app = headPhotoAndSelfie("13800000010");
        app.click("start_face_iv");
        assertTrue(app.screen(), app.waitFor(() -> "认证成功".equals(AppDriver.lastToast())));
        assertTrue(AppDriver.serverData().contains("\"faceAuth\": \"1\""));
        // the result screen; leaving it closes the face check too (CancelAuthFace)
        assertEquals(app.screen(), "FaceVerifyActivity", app.current().getClass().getSimpleName());
        assertTrue(app.view("success_view").isShown());
        app.click("exit_iv");
        assertEquals(app.screen(), "MiChatActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void withoutAHeadPhotoTheCheckIsRefusedAndAsksForTheProfile() throws Exception {
        AppDriver app = headPhotoAndSelfie("13800000011");
        // the account's head photo is taken away elsewhere (e.g. by the makers' review)
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "user/set_user_info.php").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("X-API-USERID", AppConstants.SELF_ID);
        http.setRequestProperty("X-API-PASSWORD", AppConstants.SELF_PASSWORD);
        http.getOutputStream().write("headpho=".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        app.click("start_face_iv");
        assertTrue(app.screen(), app.waitFor(() -> app.view("submit_tv") != null));
        app.click("submit_tv");
        assertEquals(app.screen(), "SetUserInfoActivity2", app.current().getClass().getSimpleName());
    }

    @Test
    public void theMePageOpensTheCheckWithItsStateAndTheHeadHintOnce() throws Exception {
        AppDriver app = LoginTest.register("13800000013");
        app.click("btv_person");
        app.click("me_face_auth");
        assertTrue(app.waitFor(() -> app.current().getClass().getSimpleName().equals("FaceAuthActivity")));
        assertTrue(app.view("start_face_view").isShown());   // not checked yet
        app.click("img_modify_head");
        app.click("checkbox");   // 不再提示
        app.click("image_i_know");
        assertEquals(app.screen(), "CommonPermissionDialog", app.current().getClass().getSimpleName());
        app.click("rb_cancle");
        app.click("img_modify_head");   // the hint is not shown again
        assertEquals(app.screen(), "CommonPermissionDialog", app.current().getClass().getSimpleName());
    }
}
