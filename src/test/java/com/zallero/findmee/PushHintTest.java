/*
 * Turns the app's notifications off in Robolectric's notification manager before registering, so
 * that home shows the push hint dialog fragment. The test then checks that the hint's cancel
 * button removes the fragment and leaves the app on home.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the app's notifications off, the home asks to turn them on; cancel just closes the hint. */
@RunWith(RobolectricTestRunner.class)
public class PushHintTest {

    @Test
    public void cancelClosesTheHint() throws Exception {
        // This must happen before the register, because the hint is looked up right after home
        // opens.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AppDriver app = LoginTest.register("13400000003");
        DialogFragment hint = (DialogFragment) ((FragmentActivity) app.current())
                .getSupportFragmentManager().findFragmentByTag("PushOpenHintDialog");
        assertNotNull(app.screen(), hint);
        // The cancel view is reached through the fragment's own dialog.
        hint.getDialog().findViewById(R.id.cancel_tv).performClick();
        // Runs the queued main-thread work so the dismissal is applied before the fragment is
        // looked up again.
        app.idle();
        assertNull(((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("PushOpenHintDialog"));
        assertEquals("HomeActivity2", app.current().getClass().getSimpleName());
    }
}
