package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.activity.TriggerRobotVerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The robot check: a miss puts the slider back, the piece on the slot passes. */
@RunWith(RobolectricTestRunner.class)
public class RobotCheckTest {

    @Test
    public void thePieceOnTheSlotPasses() throws Exception {
        AppDriver app = new AppDriver();
        Activity check = app.open(new Intent(RuntimeEnvironment.getApplication(), TriggerRobotVerificationActivity.class));
        SeekBar bar = (SeekBar) app.view("seekbar");
        View slot = app.view("verification_true_icon");
        int slotAt = Math.round(100 * slot.getTranslationX() / (app.view("auth_move_view").getWidth() - slot.getWidth()));
        slide(app, bar, slotAt > 50 ? 10 : 90);
        assertEquals("验证失败，请重试", AppDriver.lastToast());
        assertEquals(0, bar.getProgress());
        slide(app, bar, slotAt);
        assertEquals("验证成功", AppDriver.lastToast());
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    private static void slide(AppDriver app, SeekBar bar, int to) throws Exception {
        bar.setProgress(to);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        app.idle();
    }
}
