/*
 * Builds the settings screen. It shows a list of switch and sub-page rows defined by the server,
 * the account binding state for QQ, wx and phone, and a set of fixed rows: message settings, web
 * pages, cache clearing, account deletion, logout and exit. The user config is read from the
 * "michat_systemsetting" preferences when a cached string exists, and otherwise fetched through
 * UserService; initData blanks that cache first, so each initData call goes to the server. The
 * loaded config fills the shared fields userConfigInfo, newListparamBeen and bind_mobile_url,
 * which the click handlers and the switch holder read later. QQ binding runs from qqLoginListener
 * through the QQ profile request to bindUser. wx binding runs from a WxCodeEvent through
 * getWxAccessToken and getWxUserInfo to bindUser.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.FriendshipInfo;
import com.zallero.findmee.chat.entity.GroupInfo;
import com.zallero.findmee.chat.event.RefreshWebEvent;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.ui.activity.BindPhoneActivity;
import com.zallero.findmee.login.entity.QqUserInfo;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;
import com.zallero.findmee.login.event.WxCodeEvent;
import com.zallero.findmee.login.service.ThirdLoginService;
import com.zallero.findmee.login.ui.activity.ChooseIdActivity;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.event.RefreshSystemSettingEvent;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.tlslib.service.OnQQLoginListener;
import com.zallero.findmee.qcloud.tlslib.service.QQLoginService;
import com.zallero.findmee.qcloud.tlslib.service.TlsBusiness;
import com.zallero.findmee.qcloud.tlslib.service.WXLoginService;
import com.zallero.findmee.utils.DataCleanManager;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//系统设置
public class SystemSettingActivity2 extends MichatBaseActivity implements View.OnClickListener {
    /**
     * Request code for the VIP pay page opened from a locked switch.
     */
    private static final int REQUEST_CODE = 71;
    /**
     * Hosts the server-defined rows through settingAdapter; nested scrolling is turned off on API
     * 21+ so the list scrolls with its parent.
     */
    @BindView(R.id.easyrectclerview)
    EasyRecyclerView easyrectclerview;
    @BindView(R.id.stv_newmsg)
    SuperTextView stvNewmsg;
    @BindView(R.id.stv_about)
    SuperTextView stvAbout;
    @BindView(R.id.stv_power)
    SuperTextView stvPower;
    @BindView(R.id.stv_clear)
    SuperTextView stvClear;
    @BindView(R.id.change_login_accout)
    SuperTextView change_login;
    @BindView(R.id.setuserinfo_wx_btn)
    Button mWXbtn;
    @BindView(R.id.setuserinfo_qq_btn)
    Button mQQbtn;
    @BindView(R.id.setuserinfo_phone_btn)
    Button mPHONEbtn;
    @BindView(R.id.stv_bindweixin)
    SuperTextView stvbindweixin;
    @BindView(R.id.stv_bindqq)
    SuperTextView stvbindqq;
    @BindView(R.id.stv_bindphone)
    SuperTextView stvbindphone;
    @BindView(R.id.stv_denial)
    SuperTextView stvDenial;
    @BindView(R.id.stv_exit)
    SuperTextView stvExit;
    @BindView(R.id.stv_delete)
    SuperTextView stvDelete;
    /**
     * Adapter over newListparamBeen; getViewType maps each entry's type string to a holder class.
     */
    private RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> settingAdapter;

    /**
     * Refreshed each time a config loads, and passed as the "bindurl" extra to BindPhoneActivity
     * from both the phone button and the exit row.
     */
    private String bind_mobile_url;
    UserService service = new UserService();
    /**
     * Starts as a fresh instance, so the stv_exit handler has an object whose bind_mobile it can
     * read before the first config load replaces it.
     */
    UserConfigInfo userConfigInfo = new UserConfigInfo();

    /**
     * Created in setPersonalInfo only when the account has no bound wx nickname.
     */
    private WXLoginService wxLoginService;
    /**
     * Created in setPersonalInfo only when the account has no bound QQ nickname; onActivityResult
     * forwards REQUEST_LOGIN results to it.
     */
    private QQLoginService qqLoginService;
    private ThirdLoginService thirdLoginService = new ThirdLoginService();
    /**
     * Carries the result of the first wx request into the second, because bindUser takes its
     * access token from here and the openid and nickname from wxUserInfo.
     */
    private WxOpenInfo wxOpenInfo;
    private WxUserInfo wxUserInfo;
    PersonalInfo personalInfo = new PersonalInfo();
    /**
     * Backing list of the adapter, replaced by the server list on each load; the switch holder
     * looks up a row's key here by adapter position.
     */
    List<UserConfigInfo.NewListparamBean> newListparamBeen = new ArrayList<>();
    /**
     * Read from the launching intent's "type" extra; the value 1 starts wx binding as soon as the
     * view is set up, as bindWx does.
     */
    int type = 0;
    private SettingService settingService = new SettingService();

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.settings);
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);

        titleBar.setCenterText(getResourceString(R.string.settings), R.color.TextColorPrimary, false);
        titleBar.setLeftImage(R.drawable.ic_top_back);

        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

        mWXbtn.setOnClickListener(this);
        mQQbtn.setOnClickListener(this);
        mPHONEbtn.setOnClickListener(this);

        // Builds an anonymous adapter whose view type is decided per item, so one list can mix
        // switch rows and sub-page rows.
        settingAdapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this, newListparamBeen) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // View type 0 gets a switch holder; any other value gets a page holder.
                return viewType == 0 ? new SystemSettingActivity2.SettingButtonViewHolder(parent) : new SystemSettingActivity2.SettingPageViewHolder(parent);
            }

            @Override
            public int getViewType(int position) {
                // Maps "button" to 0 and "page" to 1; an empty or unknown type keeps the default
                // 0, so that entry is shown as a switch.
                UserConfigInfo.NewListparamBean newListparamBean = getItem(position);
                int type = 0;
                if (!StringUtil.isEmpty(newListparamBean.type) && newListparamBean.type.equals("button")) {
                    type = 0;
                } else if (!StringUtil.isEmpty(newListparamBean.type) && newListparamBean.type.equals("page")) {
                    type = 1;
                }
                return type;
            }
        };

        easyrectclerview.setAdapter(settingAdapter);
        if (Build.VERSION.SDK_INT >= 21) {
            easyrectclerview.setNestedScrollingEnabled(false);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        easyrectclerview.setLayoutManager(manager);
        // Divider is a 0.5dp line in #f1f1f1 with two 12dp insets, and it is not drawn after the
        // last row.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(this, 0.5f), DimenUtil.dp2px(this, 12), DimenUtil.dp2px(this, 12));
        decoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(decoration);

        // When IS_MI is true, the delete-account row is shown, the power row is hidden, and the
        // change-login row is relabelled as logout; onViewClicked checks the same flag to call
        // exitLogin for that row.
        if (UserLoginHelper.IS_MI()) {
            stvDelete.setVisibility(View.VISIBLE);
            stvPower.setVisibility(View.GONE);
            change_login.setLeftString("退出登录");
        }

        // Defaults to 0 when the extra is absent, which skips the immediate wx binding.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            WXLoginService wxLoginService = new WXLoginService(this);
            wxLoginService.bindWX();
        }
    }

    @Override
    public void left_1_click(boolean isMultipleClick) {
        super.left_1_click(isMultipleClick);
    }


    /**
     * Loads the config from one of two sources. A non-empty cached JSON string under
     * GET_USER_CONFIG is parsed locally; otherwise the config is requested from the server. Both
     * paths refill the adapter, update the binding rows and refresh bind_mobile_url.
     */
    private void addData() {
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        String strInfo = spUtil.getString(HttpApi.UserConfig.GET_USER_CONFIG, "");
        if (!StringUtil.isEmpty(strInfo)) {
            userConfigInfo = UserConfigInfo.PaseJsonData(strInfo);
            if (userConfigInfo != null) {
                // Clearing before addAll keeps repeated loads from onResume, onRestart and refresh
                // events from stacking duplicate rows.
                settingAdapter.clear();
                if (userConfigInfo.newlistparam != null) {
                    newListparamBeen = userConfigInfo.newlistparam;
                    settingAdapter.addAll(newListparamBeen);
                    settingAdapter.setNotifyOnChange(true);
                }
                // On the cached path, the binding rows are updated even when newlistparam is null.
                setPersonalInfo(userConfigInfo);
                bind_mobile_url = userConfigInfo.bind_mobile_url;
            }
        } else {
            // Reached when the cache is empty, which is the case right after initData blanks it.
            service.getUserConfig(new ReqCallback<UserConfigInfo>() {
                @Override
                public void onSuccess(UserConfigInfo uf) {
                    // On the network path the adapter is cleared first, but when newlistparam is
                    // null the config, the binding rows and bind_mobile_url are all left
                    // unchanged.
                    settingAdapter.clear();
                    if (uf.newlistparam != null) {
                        userConfigInfo = uf;
                        newListparamBeen = uf.newlistparam;
                        settingAdapter.addAll(newListparamBeen);
                        settingAdapter.setNotifyOnChange(true);
                        setPersonalInfo(userConfigInfo);
                        bind_mobile_url = userConfigInfo.bind_mobile_url;
                    }


                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    KLog.d(errMsg);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the upgrade dot and the list are rechecked
        // each time.
        getUpGradeInfo();
        addData();
    }

    /**
     * Uses AppConstants.upgrade as a process-wide cache. The first call that finds it null
     * requests it; later calls reuse it without a request.
     */
    private void getUpGradeInfo() {
        if (AppConstants.upgrade != null) {
            hasUpgrade();
            return;
        }
        settingService.upGradeInfo(new ReqCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade upgrade) {
                AppConstants.upgrade = upgrade;
                hasUpgrade();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.d(errMsg);
            }
        });
    }

    /**
     * Shows the hasUprade dot inside the about row whenever any Upgrade object is cached; the
     * Upgrade content itself is not inspected here.
     */
    private void hasUpgrade() {
        if (AppConstants.upgrade == null) {
            return;
        }
        stvAbout.findViewById(R.id.hasUprade).setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting2;
    }

    @Override
    protected void initData() {
        // Drops the kept settings so that addData asks the server again.
        new SPUtil("michat_systemsetting").put(HttpApi.UserConfig.GET_USER_CONFIG, "");
        addData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // unregistering in onDestroy is guarded the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * stv_choosetime and stv_newmsg fall through to the same case, so both open the message
     * settings page.
     */
    @OnClick({R.id.stv_newmsg, R.id.stv_privacy, R.id.stv_agreement, R.id.stv_sdk_explain, R.id.stv_about, R.id.stv_power, R.id.stv_clear, R.id.change_login_accout, R.id.stv_denial, R.id.stv_exit, R.id.stv_delete, R.id.stv_choosetime})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.change_login_accout:
                if (UserLoginHelper.IS_MI()) {
                    exitLogin();
                } else {
                    //切换账号
                    ChooseIdActivity.Companion.start(this);
                }
                break;

            case R.id.stv_choosetime:
            case R.id.stv_newmsg:
                intent = new Intent(this, SystemSettingMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.stv_agreement:
                // The agreement, privacy and SDK rows all pass the same title and differ only in
                // the URL they open.
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, this);
                break;
            case R.id.stv_privacy:
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, this);
                break;
            case R.id.stv_sdk_explain:
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USE_SDK, this);
                break;
            case R.id.stv_about:
                HomeIntentManager.navtoAboutActivity(this);
                break;
            case R.id.stv_power:
                // helps_url comes from the "sys_setting" preferences; when it is empty, tapping
                // the power row does nothing.
                SPUtil mSpUtil = new SPUtil("sys_setting");
                String webUrl = mSpUtil.getString("helps_url", "");
                if (!StringUtil.isEmpty(webUrl)) {
                    PaseJsonData.parseWebViewTag(webUrl, this);
                }
                break;
            case R.id.stv_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                //    设置对话框标题
                builder.setTitle("提示");
                //    设置对话框消息的显示内容
                builder.setMessage("您确定要申请注销账号？");
                //    创建取消按钮并添加取消按钮监听事件
                builder.setNegativeButton("取消", null);
                //    创建确认按钮
                builder.setPositiveButton("确认", (dialogInterface, i) -> {
                    // Requests account deletion. On success it returns early if the activity is
                    // finishing; otherwise it shows the server message and logs out on the UI
                    // thread. On failure it only toasts the error.
                    service.exitDelete(new ReqCallback<ResponseResult>() {
                        @Override
                        public void onSuccess(ResponseResult result) {
                            if (LifeCycleUtil.isFinishing(SystemSettingActivity2.this))
                                return;
                            runOnUiThread(() -> {
                                ToastUtil.showShortToastCenter(result.getContent());
                                exitLogin();
                            });
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            ToastUtil.showShortToastCenter(errMsg);
                        }
                    });
                });
                builder.show();
                break;
            case R.id.stv_clear:
                // The user database clears run on a background pool, concurrently with the file
                // cache clear on the calling thread.
                ThreadManager.getShortPool().execute(() -> {
                    //清空usedb数据
                    OtherUserInfoDB.clearAllUserInfo();
                    ConversionDB.clearUserHead();
                });
                // The cache size is measured before clearing, so the toast reports the amount
                // removed; it stays "" if measuring throws.
                String cacheSize = "";
                try {
                    cacheSize = DataCleanManager.getTotalCacheSize(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("SystemSettingActivity2", "onViewClicked: 清理缓存 " + cacheSize);
                showLoading(getResourceString(R.string.clear_cache_loading));
                DataCleanManager.clearAllCache(this);
                dismissLoading();
                ToastUtil.showShortToastCenter("清理缓存" + cacheSize);
                break;
            case R.id.stv_denial:
                UserIntentManager.navToDenialList(this);
                break;
            case R.id.stv_exit:
                // 未绑定手机号时先去绑定
                if (!StringUtil.isEmpty(userConfigInfo.bind_mobile) || UserLoginHelper.IS_MI()) {
                    com.mm.framework.actionsheet.AlertDialog alertDialog = new com.mm.framework.actionsheet.AlertDialog(this).builder();
                    alertDialog.setMsg(getResourceString(R.string.quit_app));
                    alertDialog.setPositiveButton(getResourceString(R.string.ok),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onKillProcess(SystemSettingActivity2.this);
                                    EventBus.getDefault().post(new ExitAppEvent());
                                    MiChatApplication.getContext().exit();
                                }
                            });
                    alertDialog.setNegativeButton(getResourceString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                } else {
                    Intent intent1 = new Intent(SystemSettingActivity2.this, BindPhoneActivity.class);
                    intent1.putExtra("bindurl", bind_mobile_url);
                    startActivity(intent1);
                }

                break;
        }
    }

    /**
     * Logs out with the current user id before that id is nulled, because the logout call needs
     * it. It then clears the friend and group singletons and opens LoginActivity with NEW_TASK and
     * CLEAR_TASK, which removes every activity in the current task. Finally it writes mj_exit as 0
     * and finishes.
     */
    final void exitLogin() {
        TlsBusiness.logout(com.zallero.findmee.personal.entity.UserInfo.getInstance().getId());
        //清除登录数据
        com.zallero.findmee.personal.entity.UserInfo.getInstance().setId(null);

        FriendshipInfo.getInstance().clear();
        GroupInfo.getInstance().clear();

        Intent intent = new Intent(SystemSettingActivity2.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isOldInterface", true);
        startActivity(intent);
        SPUtil.writeSystemSettingSP("mj_exit", 0);
        finish();
    }

    /**
     * The wx and QQ buttons are registered with this listener in initView, but only the phone
     * button has a case here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setuserinfo_phone_btn:
                Intent intent = new Intent(SystemSettingActivity2.this, BindPhoneActivity.class);
                intent.putExtra("bindurl", bind_mobile_url);
                startActivity(intent);
                break;

        }
    }

    /**
     * A result for REQUEST_CODE comes back from the VIP pay page and triggers a fresh server load,
     * so locked switches reflect the new status. Results for the QQ login request are forwarded to
     * qqLoginService.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode) {
            initData();
        }
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
            qqLoginService.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshSystemSettingEvent event) {
        // isDestroyed exists only from API 17, so the check is limited to API 18 and above; on
        // older versions a finishing screen still reloads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
        if (event != null) {
            initData();
        }
    }

    /**
     * Starts wx binding the same way the type 1 launch does; the resulting code arrives later as a
     * WxCodeEvent.
     */
    public void bindWx() {
        WXLoginService wxLoginService = new WXLoginService(this);
        wxLoginService.bindWX();
    }

    /**
     * For QQ and wx, a non-empty nickname is shown with the label "已绑定"; otherwise a login service
     * is wired to that button so the user can bind. The phone row only changes when a number
     * exists and gets the label "更改"; there is no else branch for it.
     */
    public void setPersonalInfo(UserConfigInfo info) {
        if (!StringUtil.isEmpty(info.bind_qq_nickname)) {
            stvbindqq.setRightString(info.bind_qq_nickname);
            mQQbtn.setText("已绑定");
        } else {
            qqLoginService = new QQLoginService(this, mQQbtn, qqLoginListener);
        }
        if (!StringUtil.isEmpty(info.bind_wx_nickname)) {
            stvbindweixin.setRightString(info.bind_wx_nickname);
            mWXbtn.setText("已绑定");
        } else {
            wxLoginService = new WXLoginService(this, mWXbtn);
        }
        if (!StringUtil.isEmpty(info.bind_mobile)) {
            stvbindphone.setRightString(info.bind_mobile);
            mPHONEbtn.setText("更改");
        }
    }

    /**
     * After the QQ login completes, fetches the QQ profile with the returned token, then binds the
     * account on the server with the access token, openId and nickname.
     */
    OnQQLoginListener qqLoginListener = new OnQQLoginListener() {
        @Override
        public void onComplete(String accessToken, String openId, Tencent mTencent) {
            UserInfo info = new UserInfo(SystemSettingActivity2.this, mTencent.getQQToken());
            info.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    // org.json getInt and getString throw when a key is missing. If any of the
                    // five keys is absent, control jumps to the outer catch and bindUser is not
                    // called.
                    JSONObject response = (JSONObject) o;
                    QqUserInfo qqUserInfo = new QqUserInfo();
                    try {
                        qqUserInfo.ret = response.getInt("ret");
                        qqUserInfo.nickname = response.getString("nickname");
                        qqUserInfo.gender = response.getString("gender");
                        qqUserInfo.figureurl_qq_2 = response.getString("figureurl_qq_2");
                        qqUserInfo.city = response.getString("city");

                        // The binding request is sent only after the profile is fully parsed. On
                        // the server reply, errno 0 updates the row and button, and any other
                        // value shows the reply's content text.
                        service.bindUser(UserSession.getUserid(), "qq", accessToken, openId, qqUserInfo.nickname, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int errno = object.getInt("errno");
                                    if (errno == 0) {
                                        stvbindqq.setRightString(qqUserInfo.nickname);
                                        mQQbtn.setText("已绑定");
                                    } else {
                                        showShortToast(object.getString("content"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(int errCode, String errMsg) {
                                showShortToast(getResourceString(R.string.bind_failed));

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {

                }
            });
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError() {

        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent event) {
        // The app-level "isLoginWx" flag is read as an Object and unboxed. When it is true the wx
        // code event is ignored; when it is false or missing the code goes to binding.
        Object isLoginWxObject = MiChatApplication.getContext().getDate("isLoginWx", false);
        if (isLoginWxObject != null && (boolean) isLoginWxObject) {
            return;
        }
        if (event != null) {
            getWxAccessToken(event.getCode());
        }
    }

    /**
     * First wx step: exchanges the authorisation code for open info holding the openid and access
     * token. A null result stops the chain silently, and a request failure shows the bind-failed
     * toast.
     */
    private void getWxAccessToken(String code) {
        thirdLoginService.getWxAccessToken(code, new ReqCallback<WxOpenInfo>() {
            @Override
            public void onSuccess(WxOpenInfo info) {
                wxOpenInfo = info;
                if (wxOpenInfo != null) {
                    getWxUserInfo(wxOpenInfo);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                showShortToast(getResourceString(R.string.bind_failed));
            }
        });
    }

    /**
     * Second wx step: fetches the user profile with the openid and token, then binds. On errno 0
     * it updates the row, posts RefreshWebEvent and finishes this screen; any other errno shows
     * the server's content text.
     */
    private void getWxUserInfo(WxOpenInfo info) {
        thirdLoginService.getWxUserinfo(info.openid, info.accessToken, new ReqCallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo info) {
                wxUserInfo = info;
                // The access token comes from wxOpenInfo, stored by the first step, while the
                // openid and nickname come from the profile just returned.
                service.bindUser(UserSession.getUserid(), "wx", wxOpenInfo.accessToken, wxUserInfo.openid, wxUserInfo.nickname, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int errno = object.getInt("errno");
                            if (errno == 0) {
                                showShortToast(getResourceString(R.string.bind_success));
                                stvbindweixin.setRightString(wxUserInfo.nickname);
                                EventBus.getDefault().post(new RefreshWebEvent());
                                mWXbtn.setText("已绑定");
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), object.getString("content"), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showShortToast(getResourceString(R.string.bind_failed));
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                showShortToast(getResourceString(R.string.bind_failed));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen blanks the cache before onResume runs. The addData call in
        // onResume then also goes to the server unless something has refilled the cache in
        // between.
        initData();
    }

    /**
     * 设置开关
     */
    public class SettingButtonViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {

        /**
         * Views of the switch row; the layout is set by the constructor below.
         */
        TextView tvButtoname = $(R.id.tv_buttoname);
        TextView tvHint = $(R.id.tv_hint);
        SwitchButton sbSwitchbutton = $(R.id.sb_switchbutton);

        public SettingButtonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        /**
         * Binds one switch row: the name is shown, the description only when it is non-empty, and
         * the initial state is set without firing the listener.
         */
        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            final UserConfigInfo.NewListparamBean listparamBean = data;
            tvButtoname.setText(listparamBean.name);
            if (!StringUtil.isEmpty(listparamBean.desc)) {
                tvHint.setText(listparamBean.desc);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }
            // Only the exact string "1" counts as on; null or any other value shows the switch
            // off.
            if ("1".equals(listparamBean.value)) {
                sbSwitchbutton.setCheckedNoEvent(true);
            } else {
                sbSwitchbutton.setCheckedNoEvent(false);
            }
            // A new listener is set on each bind, replacing the one left by the item this holder
            // showed before.
            sbSwitchbutton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String pushType = isChecked ? "1" : "0";
                // 需要会员等级的开关：恢复原状态并提示开通
                if (!StringUtil.isEmpty(listparamBean.viplevle) && Integer.parseInt(listparamBean.viplevle) != 0) {
                    // For a VIP-gated row the toggle is rejected: the switch is put back to the
                    // stored value and a prompt is shown instead. For example, viplevle "3" is
                    // gated, while "0" or empty goes to the normal save; viplevle must be numeric
                    // text for parseInt.
                    if ("1".equals(listparamBean.value)) {
                        sbSwitchbutton.setCheckedNoEvent(true);
                    } else {
                        sbSwitchbutton.setCheckedNoEvent(false);
                    }
                    com.mm.framework.actionsheet.AlertDialog alertDialog = new com.mm.framework.actionsheet.AlertDialog(getContext()).builder();
                    alertDialog.setMsg(listparamBean.recharge_noble_info);
                    // The button label depends on whether SELF_SEX is "2".
                    alertDialog.setPositiveButton("2".equals(AppConstants.SELF_SEX)?"开通VIP":"开通贵族",new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // VIP_WEB_URL comes from the "sys_setting" preferences. When
                                    // it is empty, nothing opens; otherwise the pay page is opened
                                    // for REQUEST_CODE, and its result reloads the settings.
                                    SPUtil mUtil = new SPUtil("sys_setting");
                                    String danyuan_url = mUtil.getString("VIP_WEB_URL","");
                                    if(!StringUtil.isEmpty(danyuan_url)){
                                        Intent intent = new Intent(getContext(), PayWebActivity.class);
                                        intent.putExtra("URI", danyuan_url);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, REQUEST_CODE);
                                    }
                                }

                            });
                    alertDialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                } else {
                    // The key is looked up by the holder's adapter position in newListparamBeen,
                    // and the value is sent as "1" or "0".
                    service.setUserConfig(newListparamBeen.get(getPosition()).key, pushType, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // On success the switch is set to the requested state. On failure it
                            // is set to the opposite, undoing the user's toggle, and a
                            // network-error toast is shown.
                            if ("1".equals(pushType)) {
                                sbSwitchbutton.setCheckedNoEvent(true);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResourceString(R.string.enable));
                            } else {
                                sbSwitchbutton.setCheckedNoEvent(false);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResourceString(R.string.disable));
                            }
                            KLog.d(response);
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            KLog.d(errMsg);
                            if ("1".equals(pushType)) {
                                sbSwitchbutton.setCheckedNoEvent(false);
                            } else {
                                sbSwitchbutton.setCheckedNoEvent(true);
                            }
                            ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResourceString(R.string.net_error));

                        }
                    });
                }

            });
        }
    }


    /**
     * 设置Page
     */
    public class SettingPageViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        /**
         * Binds a sub-page row. Tapping it opens SystemSettingItemActivity with the whole entry as
         * the "lists" parcelable and its name as "title", but only when the entry has a non-empty
         * lists; otherwise the tap does nothing.
         */
        SuperTextView stvPage = $(R.id.stv_page);

        public SettingPageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systempagesetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            final UserConfigInfo.NewListparamBean listparamBean = data;
            stvPage.setLeftString(listparamBean.name);
            stvPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listparamBean.lists != null
                            && listparamBean.lists.size() > 0) {
                        Intent intent = new Intent(SystemSettingActivity2.this,
                                SystemSettingItemActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("lists",
                                listparamBean);
                        bundle.putString("title", listparamBean.name);
                        intent.putExtras(bundle);
                        ExceptionLogUtil.log();
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
