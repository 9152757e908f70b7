/*
 * One user picks a place on the map page from the chat's plus menu, finds another place by search
 * and sends it. The test then signs in as the other user and opens that message. Two accounts are
 * registered in turn, and AppConstants.SELF_ID is read right after each register because it then
 * holds the id of the account that signed in last. On the receiving side the map page must show
 * the place's address, and its cancel button must return to the chat.
 */
package com.zallero.findmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cd.moyu.AppDriver;
import com.zallero.findmee.common.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A place picked on the map (MyLocationActivity) is sent in the chat and opened (SeeLocationActivity). */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void aPlaceSearchedAndSentOpensForTheOtherUser() throws Exception {
        LoginTest.register("13100000050");
        // Kept now because the next register replaces SELF_ID with the second account's id.
        String her = AppConstants.SELF_ID;
        AppDriver app = LoginTest.register("13100000051");
        String him = AppConstants.SELF_ID;

        RecyclerView list = ChatTest.openChat(app, her);
        app.click("btn_plus");
        app.click("tv_more_location");
        assertEquals(app.screen(), "MyLocationActivity", app.current().getClass().getSimpleName());
        // The map first shows a default place, and the search must replace it, as the following
        // assertFalse checks.
        app.waitFor(() -> app.screen().contains("天安门广场"));
        app.click("iv_openserach");
        app.type("et_search", "杭州");
        app.waitFor(() -> app.screen().contains("西湖"));
        assertFalse(app.screen(), app.screen().contains("天安门广场"));
        app.click("西湖");
        app.click("tv_right");
        assertEquals(app.screen(), "MiChatActivity", app.current().getClass().getSimpleName());
        // The sent place is the chat's only message, so a count of one means it arrived.
        app.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(app.screen(), app.screen().contains("[位置] 西湖"));

        // she taps it in her chat with him: the place on the map
        AppDriver she = ChatTest.signIn("13100000050");
        RecyclerView hers = ChatTest.openChat(she, him);
        // Her list is a separate view, so she waits on her own count before tapping.
        she.waitFor(() -> hers.getAdapter().getItemCount() == 1);
        she.click("[位置] 西湖");
        assertEquals(she.screen(), "SeeLocationActivity", she.current().getClass().getSimpleName());
        assertTrue(she.screen(), she.screen().contains("浙江省杭州市西湖区龙井路1号"));
        she.click("tv_cancle");
        assertEquals("MiChatActivity", she.current().getClass().getSimpleName());
    }
}
