package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The voice intro dialog of the "me" page: records at least 5 s, uploads the file and keeps it with the profile. */
@RunWith(RobolectricTestRunner.class)
public class VoiceIntroTest {

    /** A click a second after the last: the dialog drops clicks within 300 ms (on the looper's clock). */
    private static void click(AppDriver app, String id) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.click(id);
    }

    @Test
    public void aRecordedVoiceIntroIsUploadedAndKept() throws Exception {
        AppDriver app = LoginTest.register("13100000011");
        app.click("btv_person");
        app.click("语音介绍");
        app.click("play_icon");
        Thread.sleep(1500);
        click(app, "play_icon");
        assertEquals("录音时间太短，至少录5秒", AppDriver.lastToast());

        app.waitFor(() -> ((TextView) app.view("time_tv")).getText().toString().startsWith("00:05"));
        click(app, "play_icon");
        assertTrue(app.screen(), app.screen().contains("录音完成"));
        click(app, "right_text");
        app.waitFor(() -> "保存成功".equals(AppDriver.lastToast()));
        assertEquals(app.screen(), "保存成功", AppDriver.lastToast());
        assertTrue(AppDriver.serverData(), AppDriver.serverData().contains("\"voice_time\": \"5\""));
        assertTrue(AppDriver.serverData(), AppDriver.serverData().matches("(?s).*\"voice_url\": \"http[^\"]*/files/.*"));
    }

    @Test
    public void aRecorderThatCannotStartLeavesTheDialogReadyToRecord() throws Exception {
        AppDriver app = LoginTest.register("13100000012");
        File folder = new File(FileUtil.VOICE_PATH);
        folder.getParentFile().mkdirs();
        folder.renameTo(new File(folder.getPath() + ".earlier"));   // an earlier test's recordings
        assertTrue(folder.createNewFile());   // a file where the recordings' folder goes: nothing is written
        app.click("btv_person");
        app.click("语音介绍");
        app.click("play_icon");
        String screen = app.screen();
        assertTrue(folder.delete());
        assertTrue(screen, screen.contains("点击录制"));
        click(app, "play_icon");
        assertTrue(app.screen(), app.screen().contains("语音录制中"));
        click(app, "iv_close");   // stops it
    }
}
