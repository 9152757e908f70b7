/*
 * The me tab on top of DebugPersonalFragment: initView binds the views with ButterKnife, points
 * the inherited user fields at views inside editInfoView, and builds one list row per entry of
 * ROWS. Each row carries its ROWS id and has this fragment as click listener, so onClick handles
 * five ids itself and passes every other id to the parent's onClick. The two speed switches start
 * off, are set from the server config in initData, and each change is written back through
 * setUserConfig, with the switch reverted on failure.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.activity.FaceAuthStatusCallback;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.douyin.AddSVActivity;
import com.zallero.findmee.home.ui.activity.GiftShopActivity;
import com.zallero.findmee.home.ui.activity.PersonalTailorGiftActivity;
import com.zallero.findmee.home.ui.widget.RecordingVoiceDialog;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The "me" tab (DebugPersonalFragment is the Xiaomi channel's): the user, whether speed video and
 * voice matches are taken (the user's settings speed_video, speed_voice) and a row per job; the
 * rows DebugPersonalFragment has carry its ids and go to its onClick.
 */
public class PersonalFragmentV2 extends DebugPersonalFragment {
    RecyclerView mRecyclerView;
    RevampSwitchButton speedSwitch;
    RevampSwitchButton speedSwitchAudio;
    View editInfoView;

    /**
     * ROWS and NAMES are parallel: index i gives row i both its view id and its label, so the two
     * arrays must keep the same length and order, and the list is built from ROWS.length.
     */
    private static final int[] ROWS = {R.id.debug_personal_follow, R.id.debug_personal_black, R.id.me_gift_shop,
            R.id.me_tailor_gift, R.id.me_face_auth, R.id.me_voice_intro, R.id.me_add_sv, R.id.debug_personal_setting,
            R.id.debug_personal_notification, R.id.debug_personal_about, R.id.stv_agreement, R.id.stv_privacy, R.id.stv_sdk,
            R.id.debug_yijianfankui, R.id.debug_kefu_online, R.id.stv_delete, R.id.debug_personal_exit, R.id.debug_personal_out};
    private static final String[] NAMES = {"我的关注", "黑名单", "礼物商城", "专属礼物", "真人认证", "语音介绍", "发布短视频", "设置",
            "消息通知", "关于我们", "用户协议", "隐私政策", "第三方SDK说明", "意见反馈", "在线客服", "注销账号", "退出登录", "退出应用"};

    @Override
    protected int getContentView() {
        return R.layout.fragment_personal_v2;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        // Assigned after the ButterKnife bind, because editInfoView must be bound first; the
        // inherited fields then refer to the header views in this layout.
        mImageView = editInfoView.findViewById(R.id.personal_head);
        mNameText = editInfoView.findViewById(R.id.personal_name);
        mSexImage = editInfoView.findViewById(R.id.personal_sex);
        tvUid = editInfoView.findViewById(R.id.personal_uid);
        // Both switches start off, with listeners already attached, until the config reply in
        // initData sets their real state.
        showSpeed(speedSwitch, "speed_video", false);
        showSpeed(speedSwitchAudio, "speed_voice", false);
        RecyclerArrayAdapter<Integer> rows = new RecyclerArrayAdapter<Integer>() {
            @Override
            public BaseViewHolder<Integer> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<Integer>(parent, android.R.layout.simple_list_item_1) {
                    @Override
                    public void setData(Integer row) {
                        ((TextView) itemView).setText(NAMES[row]);
                        // The row index, not the adapter position, picks the id and the label;
                        // giving the row its ROWS id lets onClick switch on v.getId() as it would
                        // for any fixed view.
                        itemView.setId(ROWS[row]);
                        itemView.setOnClickListener(PersonalFragmentV2.this);
                    }
                };
            }
        };
        // The adapter items are the indexes 0 to ROWS.length - 1, which is 0 to 17 for the 18
        // rows.
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < ROWS.length; i++) {
            all.add(i);
        }
        rows.addAll(all);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(rows);
    }

    /** The user as DebugPersonalFragment shows it, and the speed switches as the server keeps them. */
    @Override
    protected void initData() {
        super.initData();
        UserService.getInstance().getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo config) {
                // The loop stops as soon as the fragment is detached or the list is missing, so a
                // late reply leaves the switches alone.
                for (int i = 0; isAdded() && config.newlistparam != null && i < config.newlistparam.size(); i++) {
                    UserConfigInfo.NewListparamBean row = config.newlistparam.get(i);
                    // Only the value "1" turns a switch on; any other value sets it off, and a key
                    // that is absent leaves the off state from initView.
                    if ("speed_video".equals(row.key)) showSpeed(speedSwitch, row.key, "1".equals(row.value));
                    if ("speed_voice".equals(row.key)) showSpeed(speedSwitchAudio, row.key, "1".equals(row.value));
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /** Shows the setting key's state; a tap then has the server keep the other one (back on failure). */
    private void showSpeed(final RevampSwitchButton button, final String key, boolean on) {
        // The listener is removed before setChecked so that setting the state from code sends no
        // server write; a new listener is attached right after.
        button.setOnCheckedChangeListener(null);
        button.setChecked(on);
        // Each change sends "1" or "0" for the key, where checked is the new state the user chose.
        button.setOnCheckedChangeListener((b, checked) -> UserService.getInstance().setUserConfig(key, checked ? "1" : "0", new ReqCallback<String>() {
            @Override
            public void onSuccess(String content) {
                ToastUtil.showShortToastCenter(b.getContext().getString(checked ? R.string.enable : R.string.disable));
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdded()) {
                    // Reverting goes through showSpeed, so the switch returns to !checked without
                    // sending another request; this is skipped once the fragment is detached.
                    showSpeed(button, key, !checked);
                }
                ToastUtil.showShortToastCenter(msg);
            }
        }));
    }

    public void toEditInfo() {
        UserIntentManager.navToSetUserInfo(getActivity(), false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_gift_shop:
                startActivity(new Intent(getContext(), GiftShopActivity.class));
                break;
            case R.id.me_tailor_gift:
                startActivity(new Intent(getContext(), PersonalTailorGiftActivity.class));
                break;
            case R.id.me_face_auth:
                UserService.getInstance().getAuthStatus(new FaceAuthStatusCallback(getContext(), true));
                break;
            case R.id.me_voice_intro:
                RecordingVoiceDialog.getInstance("", "0").show(getChildFragmentManager(), "RecordingVoiceDialog");
                break;
            case R.id.me_add_sv:
                startActivity(new Intent(getContext(), AddSVActivity.class));
                break;
            default:
                // Every other id, including the list rows that carry DebugPersonalFragment ids, is
                // left to the parent's handler.
                super.onClick(v);
                break;
        }
    }
}
