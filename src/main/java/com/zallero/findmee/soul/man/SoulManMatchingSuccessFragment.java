/*
 * Shows the outcome of a soul label choice. open stores the SoulInfo as JSON in the fragment's
 * arguments and adds the fragment over the activity's content. initView parses it back and fills
 * in the count text, the two heads at the top, and up to four head/chat slots. It also lists every
 * matched user in the recycler. Slot i belongs to user i of info.list, and onViewClicked walks the
 * same indexes to decide which user a tapped view stands for.
 */
package com.zallero.findmee.soul.man;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.soul.entity.SoulInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The soul match: the user and the first match side by side, how many chose the label, and up to
 * four matched users; a user's head (iv1-iv4) opens the profile, the text under it (tv1-tv4) the
 * chat.
 */
public class SoulManMatchingSuccessFragment extends MichatBaseFragment {
    /**
     * Index i of HEADS and of CHATS both belong to user i; the loops run to HEADS.length and read
     * CHATS at the same index, so both arrays must keep the same length.
     */
    private static final int[] HEADS = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
    private static final int[] CHATS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};

    TextView matching_num;
    RecyclerView recyclerView;
    CircleImageView leftHeadIv;
    CircleImageView rightHeadIv;

    /**
     * Parsed from the arguments in initView; onViewClicked reads its list.
     */
    private SoulInfo info;

    /** Shown over the activity's screen (over the label choice); back returns to it. */
    public static void open(FragmentActivity activity, SoulInfo info) {
        SoulManMatchingSuccessFragment fragment = new SoulManMatchingSuccessFragment();
        Bundle args = new Bundle();
        // The match is carried as JSON in the arguments, and initView reads it back from there.
        args.putString("info", new Gson().toJson(info));
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "SoulManMatchingSuccessFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_matching_success;
    }

    @Override
    protected void initView() {
        info = new Gson().fromJson(requireArguments().getString("info"), SoulInfo.class);
        // A null list becomes an empty one, so the count, the slots and the recycler all see zero
        // users.
        final List<SoulInfo.Item> users = info.list == null ? new ArrayList<SoulInfo.Item>() : info.list;
        // For label "A", num 12 and three users, the string is formatted with A, 12 and 3.
        matching_num.setText(getString(R.string.soul_matching_num, info.label, info.num, users.size()));
        Glide.with(this).load(UserSession.getSelfHeadpho()).placeholder(R.mipmap.ic_launcher).into(leftHeadIv);
        // The right head is the first match's photo, or just the placeholder when there is no
        // match.
        Glide.with(this).load(users.isEmpty() ? null : users.get(0).headpho).placeholder(R.mipmap.ic_launcher).into(rightHeadIv);
        // With two users, slots 0 and 1 are visible and get their heads, while slots 2 and 3 are
        // hidden.
        for (int i = 0; i < HEADS.length; i++) {
            ImageView head = getView().findViewById(HEADS[i]);
            View chat = getView().findViewById(CHATS[i]);
            head.setVisibility(i < users.size() ? View.VISIBLE : View.GONE);
            chat.setVisibility(i < users.size() ? View.VISIBLE : View.GONE);
            if (i < users.size()) {
                Glide.with(this).load(users.get(i).headpho).placeholder(R.mipmap.ic_launcher).into(head);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<SoulInfo.Item, BaseViewHolder>(R.layout.item_soul_text, users) {
            @Override
            protected void convert(BaseViewHolder helper, SoulInfo.Item item) {
                // The adapter position plus one gives the row number, so the first user reads 1.
                int index = helper.getBindingAdapterPosition() + 1;
                // A null or empty label shows the soul_no_label text instead.
                String label = item.label == null || item.label.isEmpty() ? getString(R.string.soul_no_label) : item.label;
                ((TextView) helper.itemView).setText(getString(R.string.soul_matched_user, index, item.nickname, label));
            }
        });
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View v) {
        for (int i = 0; i < HEADS.length; i++) {
            // Stops at the first index with no user; slots past the list's size are hidden, so
            // they cannot be tapped anyway.
            if (info.list == null || i >= info.list.size()) {
                return;
            }
            SoulInfo.Item user = info.list.get(i);
            // A head opens that user's profile, and the text under it opens a chat with the user's
            // id and nickname.
            if (v.getId() == HEADS[i]) {
                HomeIntentManager.navToOtherUserInfoActivity(getContext(), user.userid);
                return;
            }
            if (v.getId() == CHATS[i]) {
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = user.userid;
                param.nickname = user.nickname;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
                return;
            }
        }
    }
}
