package com.zallero.findmee.home.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.utils.ToastUtil;

/**
 * A praise (like) of a short video's author: the praise gift sent with a count, as
 * ChooseGiftCountDialog sends a gift.
 */
public class ChoosePraiseCountDialog extends ChooseGiftCountDialog {

    public ChoosePraiseCountDialog() {
    }

    public ChoosePraiseCountDialog(FragmentActivity activity, GiftsListsInfo.GiftBean bean, String userid) {
        super(activity, activity, bean, userid, "praise", 2);
    }

    /** Offers the praise of the user: the server's gifts mark none as the praise, so it is the first (the cheapest). */
    public static void praise(final FragmentActivity activity, final String userid) {
        new GiftsService().getGiftsListByMode("0", "praise", userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo info) {
                if (!activity.isFinishing() && info != null && info.list != null && !info.list.isEmpty()) {
                    new ChoosePraiseCountDialog(activity, info.list.get(0), userid).show(activity.getSupportFragmentManager(), "praise");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }
}
