/*
 * Seeds a second user, registers a woman through an invitation and picks a soul label from the
 * second page of the home banner. It then checks three things: the label's text, the label the
 * server keeps, and that tapping the first match opens a profile screen.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cd.moyu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Soul matching from the home's dialog: a label chosen, kept by the stand-in, and its matches. */
@RunWith(RobolectricTestRunner.class)
public class SoulTest {

    @Test
    public void aChosenLabelIsKeptAndItsMatchesOpenProfiles() throws Exception {
        AppDriver.seedUser("灵魂小美");
        AppDriver app = LoginTest.invited("13400000001", "quick_login_girl");
        app.click("submit_tv");
        // The banner's first child is the ViewPager that holds its pages.
        ViewPager pages = (ViewPager) ((ViewGroup) app.view("banner")).getChildAt(0);
        // The adapter fills later, so page index 1 only exists once the count passes one.
        app.waitFor(() -> pages.getAdapter().getCount() > 1);
        pages.setCurrentItem(1);
        // Lets the page change settle before select_tv is clicked.
        app.idle();
        app.click("select_tv");
        // matching_num may be absent until the result is shown and stays empty until it is filled,
        // so both cases are waited out.
        app.waitFor(() -> app.view("matching_num") != null && ((TextView) app.view("matching_num")).length() > 0);
        assertTrue(app.screen(), ((TextView) app.view("matching_num")).getText().toString().contains("「运动达人」"));
        // The server data is a pretty-printed JSON dump, so the key and value are matched with a
        // space after the colon.
        assertTrue(AppDriver.serverData(), AppDriver.serverData().contains("\"soulLabel\": \"运动达人\""));
        assertEquals(View.VISIBLE, app.view("iv1").getVisibility());
        app.click("iv1");
        assertEquals(app.screen(), "OtherUserInfoActivity4", app.current().getClass().getSimpleName());
    }
}
