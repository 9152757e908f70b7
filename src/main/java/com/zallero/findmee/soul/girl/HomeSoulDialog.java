/*
 * Invites the signed-in user to soul matching at most once per user on this device. showIfNoLabel
 * records the invitation first, then asks the server for the labels. It shows the dialog only when
 * the answer has no label of the user's own and the activity can still take a fragment
 * transaction. The labels list is filled before show, and onCreateView gives that same list to the
 * adapter, so each row prints a label and its count.
 */
package com.zallero.findmee.soul.girl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.soul.entity.SoulInfo;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The home's invitation to soul matching: the labels offered and how many chose each. Submit
 * opens the label choice (SoulGirlSelectLabelFragment), close dismisses it.
 */
public class HomeSoulDialog extends DialogFragment {
    /**
     * Bound by ButterKnife in onCreateView and used only until onDestroyView unbinds it.
     */
    RecyclerView recyclerView;

    /**
     * Filled by showIfNoLabel before the dialog is shown; the adapter shares this list rather than
     * copying it.
     */
    private final List<SoulInfo.Item> labels = new ArrayList<>();
    private Unbinder unbinder;

    /**
     * Shows the dialog over the home, once on this phone for each user, when the signed-in user has
     * not chosen a soul label yet.
     */
    public static void showIfNoLabel(final FragmentActivity activity) {
        final SPUtil sp = new SPUtil("michat_soul");
        final String key = "invited_" + UserSession.getUserid();
        if (sp.getInt(key, 0) == 1) {
            return;
        }
        // The flag is written before the request, so a failed request or a user who already has a
        // label still counts as invited. With "invited_42" stored as 1, every later call for user
        // 42 returns at once.
        sp.put(key, 1);
        new HomeService().getSoulLabels(new ReqCallback<SoulInfo>() {
            @Override
            public void onSuccess(SoulInfo info) {
                // Shows only when the label is null or empty and the activity is neither finishing
                // nor past saving its state; showing after the state was saved would throw an
                // IllegalStateException.
                if ((info.label == null || info.label.isEmpty()) && !LifeCycleUtil.isFinishing(activity)
                        && !activity.getSupportFragmentManager().isStateSaved()) {
                    HomeSoulDialog dialog = new HomeSoulDialog();
                    // With a null list the dialog still shows, just with no rows.
                    if (info.list != null) {
                        dialog.labels.addAll(info.list);
                    }
                    dialog.show(activity.getSupportFragmentManager(), "HomeSoulDialog");
                }
            }

            // Not retried: the invited flag is already set.
            @Override
            public void onFail(int errCode, String errMsg) {
                // no invitation this time; the home works without it
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_soul, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<SoulInfo.Item, BaseViewHolder>(R.layout.item_soul_text, labels) {
            @Override
            protected void convert(BaseViewHolder helper, SoulInfo.Item item) {
                ((TextView) helper.itemView).setText(getString(R.string.soul_label_num, item.label, item.num));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before the view goes, so nothing is left bound to the destroyed
        // view.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.submit_tv:
                // The activity is taken before dismiss so that the label choice opens on the
                // activity this dialog belonged to.
                FragmentActivity activity = requireActivity();
                dismiss();
                SoulGirlSelectLabelFragment.open(activity);
                break;
            default:
                break;
        }
    }
}
