/*
 * Registers a user and drives the add-short-video screen through a publish attempt before any
 * recording, a short recording, its playback and a titled publish. It then asks the test server
 * for that user's short video list over HTTP to confirm the title was stored.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.AddSVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A short video recorded, played, published with its title and listed by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Test
    public void aRecordedVideoIsPublishedWithItsTitle() throws Exception {
        AppDriver app = LoginTest.register("13800000012");
        app.open(new Intent(app.current(), AddSVActivity.class));
        // Publishing before anything is recorded must be refused, and the refusal comes back as
        // the last toast.
        app.click("tv_right");
        assertEquals("请先录制视频", AppDriver.lastToast());
        app.click("tv_upload");
        // Two clicks on record 300 ms apart make a short recording, after which the cl_video
        // preview has to be visible.
        app.click("record");
        Thread.sleep(300);
        app.click("record");
        assertEquals(app.screen(), View.VISIBLE, app.view("cl_video").getVisibility());
        app.click("cl_video");
        assertEquals(app.screen(), "VideoPlayer2", app.current().getClass().getSimpleName());
        app.click("iv_start");
        // Leaves the player and returns to the form, so the title can be typed.
        app.click("ib_topback");
        app.type("et_title", "海边日落");
        app.click("tv_right");
        // Publishing finishes asynchronously, so the toast is polled rather than read once.
        assertTrue(app.screen(), app.waitFor(() -> "发布成功".equals(AppDriver.lastToast())));

        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "douyin/get_short_video_list.php").openConnection();
        // Writing a body makes this a POST of the form field userid.
        http.setDoOutput(true);
        http.getOutputStream().write(("userid=" + AppConstants.SELF_ID).getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes the Scanner's single token the whole response body.
        String list = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(list, list.contains("\"title\":\"海边日落\""));
    }
}
