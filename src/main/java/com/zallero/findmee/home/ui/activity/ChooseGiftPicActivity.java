package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;

/**
 * Picks one of the gifts offered, from its page or the search; the result holds its id ("giftid").
 */
public class ChooseGiftPicActivity extends GiftPagesActivity {

    @Override
    protected int getContentView() {
        return R.layout.gift_pages;
    }

    /** iv_search: the gifts found for what is typed. */
    public void onViewClicked(View view) {
        search();
    }

    @Override
    protected void onGift(GiftsListsInfo.GiftBean gift) {
        setResult(RESULT_OK, new Intent().putExtra("giftid", gift.id));
        finish();
    }
}
