/*
 * A profile and settings screen. initView looks up the layout's views and sends every click to
 * onClick, which branches on the view id to open screens, log out, delete the account or start a
 * support chat. initData starts IMEventService and asks SettingService for the user's profile; the
 * callback hands the result to setdata, which fills in the avatar, sex icon, name and id.
 * setUserVisibleHint calls initData again each time the fragment becomes visible while added, so
 * the service start and the profile request repeat on every visit.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.impush.IMEventService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity2;
import com.zallero.findmee.personal.ui.activity.SystemSettingActivity2;
import com.zallero.findmee.personal.ui.activity.SystemSettingMessageActivity;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

public class DebugPersonalFragment extends BaseFragment implements View.OnClickListener {

    /**
     * initView assigns these from the layout; each clickable one is wired to onClick in the same
     * method.
     */
    TextView mFollowText,tvExit,tvUid,tvAgree,tvPrivacy,tvDelete,tvSdk, mAboutText, mBlackText, mOutText, mNotificationText, mEditText;
    CircleImageView mImageView;
    TextView mNameText;
    ImageView mSexImage;
    //报障
    View debug_yijianfankui;

    View debug_kefu_online;

    /**
     * A single instance per fragment, reused by every profile request that initData makes.
     */
    SettingService settingService = new SettingService();

    @Override
    public void onClick(View v) {

        // Branches on the clicked view's id; an id with no case falls to default and does nothing.
        switch (v.getId()) {
            case R.id.debug_personal_follow:
                Intent intent = new Intent(getActivity(), FriendListActivity.class);
                // The friend list is given the extra "type" = "follow" to choose which list it
                // shows.
                intent.putExtra("type", "follow");
                startActivity(intent);
                break;
            case R.id.debug_personal_setting:
                startActivity(new Intent(getContext(), SystemSettingActivity2.class));
                break;
            case R.id.debug_personal_notification:
                startActivity(new Intent(getContext(), SystemSettingMessageActivity.class));
                break;
            case R.id.debug_personal_black:
                UserIntentManager.navToDenialList(getContext());
                break;
            case R.id.debug_personal_out:
                // The ExitAppEvent reaches EventBus subscribers before the application's exit() is
                // called, so they see it while the app is still running.
                EventBus.getDefault().post(new ExitAppEvent());
                MiChatApplication.getContext().exit();
                break;
            case R.id.debug_personal_edit:
                startActivity(new Intent(getContext(), SetUserInfoActivity2.class));
                break;
            case R.id.debug_personal_about:
                HomeIntentManager.navtoAboutActivity(getContext());

                break;
            case R.id.stv_agreement:
                //用户协议
                UserIntentManager.navToWebViewActivity(null,"User Agreement", HttpApi.USER_INTRODUCTION,getActivity());
                break;
            case R.id.stv_privacy:
                //隐私协议
                UserIntentManager.navToWebViewActivity(null,"User Agreement", HttpApi.USER_POLICY,getActivity());
                break;
            case R.id.stv_sdk:
                //使用sdk协议
                UserIntentManager.navToWebViewActivity(null,"User Agreement",HttpApi.USE_SDK,getActivity());
                break;
            case R.id.stv_delete:
                // On success the host activity, if still attached, is finished. On failure the
                // server's message is shown as a short toast and the screen stays.
                UserService.getInstance().exitDelete(new ReqCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.debug_personal_exit:
                // The login intent is marked isOldInterface. Before the login screen opens, the
                // setting mj_exit is written as 0 and the shared flag is set to true.
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                loginIntent.putExtra("isOldInterface", true);
                SPUtil.writeSystemSettingSP("mj_exit", 0);
                ShareUtil.put(getActivity(), "flag", true);
                // The IM logout runs asynchronously, and both callbacks are empty. The login
                // screen starts right away without waiting, and a failed logout is not reported.
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                    }
                    @Override
                    public void onSuccess() {
                        //登出成功
                    }
                });
                startActivity(loginIntent);
                break;
            //意见反馈
            case R.id.debug_yijianfankui:
                UserIntentManager.navToFeedBackActivit(getActivity());
                break;
            case R.id.debug_kefu_online:
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                // Support chat opens with the fixed account id from AppConstants, not a user
                // chosen on screen.
                param.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // getView() must already return the inflated layout; if it is null, the lookups below
        // throw NullPointerException.
        View root = getView();
        mFollowText = root.findViewById(R.id.debug_personal_follow);
        mAboutText = root.findViewById(R.id.debug_personal_about);
        mBlackText = root.findViewById(R.id.debug_personal_black);
        mOutText = root.findViewById(R.id.debug_personal_out);
        mNotificationText = root.findViewById(R.id.debug_personal_notification);
        mEditText = root.findViewById(R.id.debug_personal_edit);
        tvAgree = root.findViewById(R.id.stv_agreement);
        tvExit = root.findViewById(R.id.debug_personal_exit);
        tvPrivacy = root.findViewById(R.id.stv_privacy);
        tvSdk = root.findViewById(R.id.stv_sdk);
        tvDelete = root.findViewById(R.id.stv_delete);
        debug_yijianfankui = root.findViewById(R.id.debug_yijianfankui);
        debug_kefu_online = root.findViewById(R.id.debug_kefu_online);
        tvUid = root.findViewById(R.id.debug_personal_uid);
        mImageView = root.findViewById(R.id.debug_personal_head);
        mNameText = root.findViewById(R.id.debug_personal_name);
        mSexImage = root.findViewById(R.id.debug_personal_sex);
        mFollowText.setOnClickListener(this);
        mAboutText.setOnClickListener(this);
        mBlackText.setOnClickListener(this);
        mOutText.setOnClickListener(this);
        mNotificationText.setOnClickListener(this);
        // The settings row is not kept in a field; its listener is registered straight on the
        // looked-up view.
        root.findViewById(R.id.debug_personal_setting).setOnClickListener(this);
        mEditText.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        tvSdk.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        debug_yijianfankui.setOnClickListener(this);
        debug_kefu_online.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // getActivity() must be non-null here, which setUserVisibleHint ensures by checking
        // isAdded() first.
        Intent intentservice = new Intent(getActivity(), IMEventService.class);
        // On API 26 (Android O) and above the service is started with startForegroundService;
        // below that, startService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intentservice);
        }
        else {
            getActivity().startService(intentservice);
        }

        // A failed request is ignored, so the views keep whatever they showed before.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                setdata(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
    private void setdata(PersonalListBean data) {
        // The profile response can arrive after the fragment is detached; returning early keeps
        // Glide and the views from being used on a fragment that is no longer added.
        if (!isAdded()) {
            return;
        }
        GlideInstance.with(this).load(data.headpho).into(mImageView);
        // The sex icon comes from AppConstants.SELF_SEX, not from the response: "2" selects the
        // lady icon and any other value the man icon. SELF_SEX must not be null, because equals is
        // called on it.
        if (AppConstants.SELF_SEX.equals("2")) {
            mSexImage.setBackgroundResource(R.drawable.ranking_age_lady_icon);
        } else {
            mSexImage.setBackgroundResource(R.drawable.ranking_age_man_icon);
        }
        mNameText.setText(data.nickname);
        // The id line takes the user id from UserSession rather than from the profile data.
        tvUid.setText(MessageFormat.format("id：{0}", UserSession.getUserid()));
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_fragment_personal2;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: refreshing only when visible avoids requests for hidden
        // pages, and isAdded() keeps initData from running without an activity.
        if (isVisibleToUser && isAdded()) {
            initData();
        }
    }
}
