/*
 * Lets the user pick a soul label from a banner. lazyFetchData loads the offered labels into
 * labels and hands that list to the banner. initView makes the banner draw each item as its label
 * text. click sends the label on the banner's current page and opens the match screen with the
 * server's answer. The banner shows the same list it was given, so its current index selects the
 * matching item in labels.
 */
package com.zallero.findmee.soul.girl;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.stx.xhb.xbanner.XBanner;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.soul.entity.SoulInfo;
import com.zallero.findmee.soul.man.SoulManMatchingSuccessFragment;
import com.zallero.findmee.utils.LifeCycleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The soul label choice: a banner of the labels offered; select_tv keeps the label showing and
 * opens the users it matched (SoulManMatchingSuccessFragment).
 */
public class SoulGirlSelectLabelFragment extends MichatBaseFragment {
    XBanner banner;
    TextView select_tv;

    private final HomeService homeService = new HomeService();
    /**
     * Replaced whole on each fetch; click relies on its order matching the banner's pages.
     */
    private final List<SoulInfo.Item> labels = new ArrayList<>();

    /** Shown over the activity's screen; back returns to it. */
    public static void open(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SoulGirlSelectLabelFragment(), "SoulGirlSelectLabelFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_girl_select_label;
    }

    @Override
    protected void initView() {
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ((TextView) view).setText(((SoulInfo.Item) model).getXBannerTitle());
            }
        });
    }

    @Override
    protected void lazyFetchData() {
        homeService.getSoulLabels(new ReqCallback<SoulInfo>() {
            @Override
            public void onSuccess(SoulInfo info) {
                // Drops the answer if the fragment is detached or its views are gone.
                if (!LifeCycleUtil.isAttach(SoulGirlSelectLabelFragment.this) || banner == null) {
                    return;
                }
                labels.clear();
                if (info.list != null) {
                    labels.addAll(info.list);
                }
                // Each page inflates item_soul_text, which loadBanner fills with the item's label.
                banner.setBannerData(R.layout.item_soul_text, labels);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                showShortToast(errMsg);
            }
        });
    }

    @Override
    protected void initData() {
    }

    public void click(View v) {
        // Nothing to send before the labels arrive or when the server offered none.
        if (labels.isEmpty()) {
            return;
        }
        // Disabled while the request runs so repeated taps send only one request; both callbacks
        // enable it again.
        select_tv.setEnabled(false);
        // The page index picks the label: on page 2 this sends labels.get(2).label.
        homeService.selectSoulLabel(labels.get(banner.getBannerCurrentItem()).label, new ReqCallback<SoulInfo>() {
            @Override
            public void onSuccess(SoulInfo info) {
                // After detaching, the answer is dropped and no match screen opens.
                if (!LifeCycleUtil.isAttach(SoulGirlSelectLabelFragment.this) || select_tv == null) {
                    return;
                }
                select_tv.setEnabled(true);
                SoulManMatchingSuccessFragment.open(requireActivity(), info);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The button is enabled again only if the view still exists, while the error toast
                // is shown in either case.
                if (select_tv != null) {
                    select_tv.setEnabled(true);
                }
                showShortToast(errMsg);
            }
        });
    }
}
