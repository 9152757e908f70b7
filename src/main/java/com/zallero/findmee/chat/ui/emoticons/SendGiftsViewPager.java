/*
 * Fills a four-column white grid with one text cell per gift, showing its name over its price.
 * Tapping a cell opens ChooseGiftCountDialog for that gift, the target userid and mode through the
 * fragment manager given at construction. addData can be called again to replace the whole grid.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.app.Activity;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;

/** The gifts one can give to userid: a tap chooses how many (ChooseGiftCountDialog) and gives them. */
public class SendGiftsViewPager extends GridLayout {
    private final Activity activity;
    private final FragmentManager manager;

    public SendGiftsViewPager(Activity activity, FragmentManager manager) {
        super(activity);
        this.activity = activity;
        this.manager = manager;
        setColumnCount(4);
        setBackgroundColor(0xFFFFFFFF);
    }

    public void addData(GiftsListsInfo info, final String userid, final String mode) {
        // Clearing first keeps a second call from adding cells after those of the previous list.
        removeAllViews();
        // A null list leaves the grid empty, but info itself must not be null.
        for (int i = 0; info.list != null && i < info.list.size(); i++) {
            final GiftsListsInfo.GiftBean gift = info.list.get(i);
            TextView item = new TextView(activity);
            item.setText(gift.name + "\n" + gift.price);
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(v -> new ChooseGiftCountDialog(activity, activity, gift, userid, mode, 0)
                    .show(manager, "ChooseGiftCountDialog"));
            addView(item);
        }
    }
}
