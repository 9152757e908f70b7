/*
 * Runs the screen for a one-to-one video call in the speed-call flow, covering the outgoing call,
 * the incoming call with its preview and answer countdown, and the connected call. The base
 * activity's fields and the intent extras decide the starting view: a zero mCallId shows the
 * calling layout and any other value shows the incoming layout. Several java.util.Timer tasks tick
 * once a second on background threads and post numbered messages to mHandler, which does the UI
 * and call work on the main thread; the counters they share (showVideoTime, callAcceptTime,
 * overTime, remain_time, callTimeout, waitLoginIMTimeout) are read on the timer threads and
 * changed on both sides. The connected state begins when an EventBus TIMCallStateEvent with status
 * 3 reaches CallEstablish, which starts the per-second duration runnable. Teardown is spread over
 * rejectCall, hungups and onDestroy.
 */
package com.zallero.findmee.speed_call;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.kelin.banner.view.BannerView;
import com.zallero.findmee.CustomOnlyButtonDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.event.OfflineRecCall;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.call.entity.CallControl;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.call.event.CallHeartEvent;
import com.zallero.findmee.call.event.TIMCallStateEvent;
import com.zallero.findmee.call.ui.activity.CallBaseActivity;
import com.zallero.findmee.call.ui.widget.CallAideoCenterView;
import com.zallero.findmee.chat.bean.CallSystemTipsBean;
import com.zallero.findmee.chat.bean.IntimacyImBean;
import com.zallero.findmee.chat.boardcast.HeadsetReceiver;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.chat.event.HeadsetCallback;
import com.zallero.findmee.chat.event.OutLineCallEvent;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.common.widget.instructseekbar.BubbleSeekBar;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.golden_house.entry.GHouseEntry;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.GiftFloatBean;
import com.zallero.findmee.home.event.ShowGiftAnimationEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.home.ui.widget.GiftFloatView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.dialog.RejectDialog;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PlayMedia;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ScreenManagerUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.RoundButton;
import com.tencent.TIMConversationType;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own proximity-sensor listener, as the HeadsetCallback whose setMode receives plug
 * events, and as the TXLivePlayer listener, whose two callbacks are empty, so preview playback
 * events are ignored.
 */
public class SpeedVideoActivity extends CallBaseActivity implements SensorEventListener, HeadsetCallback, ITXLivePlayListener
{
    private static final String TAG = SpeedVideoActivity.class.getSimpleName();

    /**
     * Static, so it outlives this activity; getIntentData assigns it, and it then carries
     * communication mode, speaker routing and the volume-key handling. Code that reaches it before
     * getIntentData runs sees null.
     */
    public static AudioManager m_am = null;

    /**
     * Set true near the end of initData's setup and false in onPause; being public and static,
     * other code can read it without a reference to this activity.
     */
    public static boolean IS_CALL = false;
    MessageChangeReceiver myReceiver;
    private CallAideoCenterView callVideoCenterView;
    private SpeedVideoBottomView callVideoBottomView;
    private ImageView ivBgView;
    private AVRootView avRootView;
    private SendGiftsViewPager sendGiftsViewPager;
    private ChatService chatService;
    /**
     * Created during construction on the main thread, so its no-argument constructor binds it to
     * the main looper; it drives TimerRunnable once a second.
     */
    private Handler dateHandler = new Handler();
    private GiftsService giftsService = new GiftsService();
    private CustomPopWindow quickReplyWindow;
    private SensorManager mSenserManager;
    private long timer = 0;
    /**
     * Seconds. TimerRunnable ends the call once this much call time passes with no heartbeat, and
     * after the first heartbeat the CallTimer counts callTimeout down from this value instead.
     */
    private int CALL_TIMEOUT = 45;
    private int callTimeout = CALL_TIMEOUT;
    private SendCallCustomParam sendCallCustomParam;
    private Timer CallTimer = null, AcceptCallTimer = null;
    /**
     * 1 means this side places the call (initView calls sendCall), and 0 means an incoming speed
     * call whose preview videoShow loads and whose heartbeat timeout also sends a call record; -1
     * is the default when the extra is absent.
     */
    private int isCall = -1;
    /**
     * Becomes true on the first good heartbeat; from then on the no-heartbeat check in
     * TimerRunnable is skipped and the CallTimer watchdog takes over.
     */
    boolean isRecviveCallHeart = false;
    boolean is_receive_rejectCall_callback = false;
    boolean isClickRejectOrEndCall = false;
    /**
     * Allowed call length in seconds; the server's call_time replaces this default in
     * acceptSpeedCall and acceptTime, and TimerRunnable compares elapsed seconds against it.
     */
    int maxCallTime = 3600;

    boolean onCallEstablish = false;
    /**
     * Seconds of idle before the connected-call controls hide; remain_time counts down from it and
     * each touch or gift animation puts it back.
     */
    int SCREEN_TOUCH_MAX_TIME = 5;

    int remain_time = SCREEN_TOUCH_MAX_TIME;
    Timer screenTouchTimer = null;
    private BroadcastReceiver receiver;

    Timer waitLoginIMResult = null;
    /**
     * Ticks to wait for the IM login before an outgoing call gives up; stopWaitLoginIMResultTimer
     * restores it to 8.
     */
    int waitLoginIMTimeout = 8;
    String mode = "";

    private int isHeadset = 0;

    BannerView bannerView;
    ImageView head_bg_view, head_image;
    TextView nick_name_tv;

    /**
     * Plays the caller's preview video into videoView; stays null unless getShow returned a video
     * URL, which is why stopPlay checks it.
     */
    private TXLivePlayer mTXLivePlayer = null;
    private TXLivePlayConfig mTXPlayConfig = null;
    private BubbleSeekBar sb_beauty_progress;
    private BubbleSeekBar sb_Whitening_progress;
    private int beauty_progress;
    private int Whitening_progress;
    private ConstraintLayout llBeauty;

    private Timer showVideoTimer = null;
    /**
     * True when the parsed call parameters carry fate_tag 1; together with
     * MiChatApplication.isOnSpeed it chooses between the speed-call countdown UI and the plain
     * overtime path.
     */
    private boolean fateCall = false;
    private String qucikText;

    // 用于接收礼物数据
    private GiftsListsInfo giftsListInfo;
    private CustomPopWindow sendGiftWindow;
    TextView tv_show, tv_show_contents, tv_change, iv_answer_q;
    ConstraintLayout mTopLayout;
    RoundButton mTopFollow;
    ImageView mTopHeadImage, mTopAuthentication, iv_pay_speed;
    TextView tvLast, tvLastContent;
    TextView mTopName,
            mTopState;
    LinearLayout mFloatView;
    String sex;
    String videoUrl;
    SpeedInfo speedInfo;
    TXCloudVideoView videoView;

    @Override
    protected void getIntentData() {
        super.getIntentData();
        WriteLogFileUtil.writeFileToSD(TAG, "getIntentData");
        Intent intent = getIntent();
        // With no CallType extra the call type defaults to 2, and with no isCall extra the role
        // stays -1.
        mCallType = intent.getIntExtra("CallType", 2);
        isCall = intent.getIntExtra("isCall", -1);
        mode = intent.getStringExtra("mode");

        // sex is only filled when the base class already holds a friend id, so it can stay null.
        if (FriendID != null) {
            sex = UserSession.getUserSex();
        }

        // Communication mode is set here before any view exists, and set again in CallEstablish
        // and acceptSpeedCall once audio actually flows.
        m_am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        m_am.setMode(AudioManager.MODE_IN_COMMUNICATION);

        // The floating gift strip is skipped when UserLoginHelper.IS_MI() is true; on failure
        // nothing is shown and no error is reported.
        if (!UserLoginHelper.IS_MI())
            giftsService.giftFloatData(new ReqCallback<GiftFloatBean>() {
                @Override
                public void onSuccess(GiftFloatBean result) {
                    // Inflated with a null parent, so the view has no layout params until addViews
                    // attaches it to the float container.
                    View view = LayoutInflater.from(SpeedVideoActivity.this).inflate(R.layout.gift_float_layout, null);
                    GiftFloatView giftFloatView = findViewById(R.id.call_video_float_view);
                    giftFloatView.addViews(view, result);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded; onDestroy makes the matching check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WriteLogFileUtil.writeFileToSD(TAG, "onCreate");
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        // Lets the call screen appear over the lock screen, wake the display and keep it on for as
        // long as this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            loadGiftData();
            initSensorManage();
            RegisterHeadset();
            ScreenManagerUtil.screenLongLight(this);
            registerBoardcast();
            WriteLogFileUtil.writeFileToSD(TAG, "initData");
            IS_CALL = true;
            // In speed mode the two on-screen buttons both reset the 5-second auto-answer count:
            // "change" rejects with reason 2, while "answer" stops the auto-answer countdown early
            // and starts the free-time countdown plus the server accept.
            if (MiChatApplication.isOnSpeed && !fateCall) {
                tv_change.setOnClickListener(v -> {
                    showVideoTime = 5;
                    rejectCall();
                    rejects(2);
                });
                iv_answer_q.setOnClickListener(v -> {
                    showVideoTime = 5;
                    stopShowTimer();
                    tvLast.setVisibility(View.VISIBLE);
                    tvLastContent.setVisibility(View.VISIBLE);
                    startAcceptTimer();
                    acceptSpeedCall();
                });
            } else {
                // Outside speed mode, or for a fate call, the auto-answer countdown views are
                // never shown.
                tv_show.setVisibility(View.GONE);
                tv_show_contents.setVisibility(View.GONE);
                tv_change.setVisibility(View.GONE);
                iv_answer_q.setVisibility(View.GONE);
            }

            // Speed mode answers by itself after about 5 seconds (startShowTimer); otherwise the
            // call is rejected with reason 4 after about 15 seconds unless it connects first
            // (startOverTime).
            if (MiChatApplication.isOnSpeed && !fateCall) {
                startShowTimer();
            } else {
                startOverTime();
            }
            // An empty tag asks the server for the allowed call time up front, so an account with
            // no time left is sent to the purchase page before answering.
            acceptTime("");
        } catch (Exception e) {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, "error");
        }
    }

    /**
     * Only broadcasts with this action reach the receiver. unRegisterBoardcast in onDestroy must
     * pair with it.
     */
    void registerBoardcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("callStateAction131");//只有持有相同的action的接受者才能接收此广播
        myReceiver = new MessageChangeReceiver();
        registerReceiver(myReceiver, intentFilter);//动态的添加广播
    }

    void unRegisterBoardcast() {
        try {
            if (myReceiver != null)
                unregisterReceiver(myReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens for the call-state broadcast registered above; when its userId equals mHostId it
     * rejects the call held in the static mCallId, stops the duration runnable and navigates to
     * the home screen. Broadcasts for other users are ignored.
     */
    public class MessageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            WriteLogFileUtil.writeFileToSD(TAG, "MessageChangeReceiver");
            String toID = intent.getStringExtra("userId");
            if (toID != null && toID.equals(mHostId)) {
                WriteLogFileUtil.writeFileToSD(TAG, "MessageChangeReceiver mHostId = " + mHostId);
                ILiveSDKManager.getInstance().rejectCall(CallBaseActivity.mCallId);
                dateHandler.removeCallbacks(TimerRunnable);
                HomeIntentManager.navToHomeActivity(SpeedVideoActivity.this, 0);
            }
        }
    }

    /**
     * The HeadsetReceiver gets this activity as its callback, so plug and unplug events arrive in
     * setMode; UnRegisterHeadset in onDestroy undoes the registration.
     */
    void RegisterHeadset() {
        receiver = new HeadsetReceiver(this);
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.HEADSET_PLUG");
        registerReceiver(receiver, localIntentFilter);
    }

    void UnRegisterHeadset() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Mode 1 takes audio off the loudspeaker and any other value turns it on; callControl's
     * speaker flag and both bottom-bar speaker icons are updated together so the LoudSpeaker
     * toggle later reads the right state. isHeadset keeps the last mode received.
     */
    @Override
    public void setMode(int mode) {
        isHeadset = mode;
        if (mode == 1) {
            callControl.setSpeaker(false);
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, false, onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
        } else {
            callControl.setSpeaker(true);
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, true, onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
        }
    }

    /**
     * Switches the screen to the connected layout: applies speaker routing from callControl,
     * starts the auto-hide timer and duration counter, lays out the small video views and brings
     * the task to the front. It is reached through the status-3 TIMCallStateEvent.
     */
    public void CallEstablish(int id) {
        iv_pay_speed.setVisibility(View.VISIBLE);
        WriteLogFileUtil.writeFileToSD(TAG, "onCallEstablish callId = " + id);
        KLog.e(TAG, "onCallEstablish->0:" + avRootView.getViewByIndex(0).getIdentifier() + "/" + avRootView.getViewByIndex(1).getIdentifier());
        onCallEstablish = true;
        // Communication mode is reapplied because the SDK call is only now live; the routing below
        // then follows callControl's current speaker flag.
        m_am.setMode(AudioManager.MODE_IN_COMMUNICATION);

        if (callControl.isSpeaker()) {
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, true, onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
        } else {
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, false, onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
        }

        // Controls hide a few seconds after connecting unless the user touches the screen.
        startTouchTimer();

        mCallId = id;

        // Slots 1 to 9 are the small overlay views; each is pinned 20 px from the right edge, made
        // draggable, mirrored when it shows the local user, and swapped into the full-screen slot
        // 0 on a single tap.
        for (int i = 1; i < 10; ++i) {
            final AVVideoView videoView = avRootView.getViewByIndex(i);
            videoView.setPosLeft(DimenUtil.getScreenWidth(this) - videoView.getWidth() - 20);
            videoView.autoLayout();
            if (ILiveLoginManager.getInstance().getMyUserId().equals(videoView.getIdentifier())) {
                videoView.setMirror(true);
            }
            videoView.setDragable(true);
            // Copied into a final local so each gesture listener keeps its own slot number instead
            // of the loop variable.
            final int index = i;
            videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    avRootView.swapVideoView(0, index);
                    return false;
                }
            });
        }
        // startTime anchors TimerRunnable's elapsed time; the first tick runs one second later.
        startTime = System.currentTimeMillis();
        dateHandler.postDelayed(TimerRunnable, 1000);
        callVideoCenterView.setVisibility(View.INVISIBLE);
        mTopLayout.setVisibility(View.VISIBLE);
        callVideoBottomView.showCalledView();

        // MOVE_TASK_WITH_HOME brings this task forward with the home screen behind it, so leaving
        // the call returns to home rather than to another app.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
        // In speed mode the activity that getTop2Activity returns is finished when it is a
        // SpeedActivity; failures there are only logged.
        if (MiChatApplication.isOnSpeed && !fateCall) {
            try {
                Activity activity = MiChatApplication.getContext().getTop2Activity();
                if (activity instanceof SpeedActivity) {
                    MiChatApplication.getContext().finishActivity(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        swap(avRootView);
    }


    /**
     * Runs 500 ms later on ThreadManager: when the local user's video is in the main slot 0 and
     * the friend's in slot 1, the two are swapped so the friend fills the screen. Any other layout
     * is left alone and exceptions are swallowed.
     */
    private void swap(AVRootView avRootView) {
        ThreadManager.postDelayed(() -> {
            try {
                int myIndex = avRootView.findUserViewIndex(ILiveLoginManager.getInstance().getMyUserId(), 1);
                int remoteId = avRootView.findUserViewIndex(FriendID, 1);
                if (myIndex == 0 && remoteId == 1) {
                    avRootView.swapVideoView(0, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 500);
    }

    /**
     * Wakes the screen, then registers for the proximity sensor at normal rate; onSensorChanged
     * uses it to blank the display when the phone is held to the ear. onDestroy unregisters it.
     */
    void initSensorManage() {
        try {
            ScreenManagerUtil.turnOnScreen(SpeedVideoActivity.this);
            mSenserManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mSenserManager.registerListener(this, mSenserManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows gifts in two steps: the cached JSON from preferences right away, then the server list,
     * which replaces the cache and adds any floating-window icons.
     */
    private void loadGiftData() {
        //显示本地礼物
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        // The cache key is the gift-list API path joined with the call gift mode, so call gifts do
        // not mix with other modes' lists.
        String data = spUtil.getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, "");
        giftsListInfo = GiftsListsInfo.PaseJsonData(data);
        if (giftsListInfo != null && !FriendID.equals("")) {
            sendGiftsViewPager.addData(giftsListInfo, FriendID, "call_pair");
        }

        //更新网络礼物
        giftsService.getGiftsListByMode("0",
                AppConstants.GIFTMODE_TYPE_CALL, FriendID, new ReqCallback<GiftsListsInfo>() {
                    @Override
                    public void onSuccess(final GiftsListsInfo result) {
                        // The response can arrive after the user has left; once finishing, no
                        // views are touched.
                        if (isFinishing()) return;
                        giftsListInfo = result;
                        if (result.floating_window != null) {
                            for (int i = 0; i < result.floating_window.size(); ++i) {
                                addFloatView(result.floating_window.get(i).img, result.floating_window.get(i).url);
                            }
                        }
                        if (!FriendID.equals("")) {
                            sendGiftsViewPager.addData(giftsListInfo, FriendID, "call_pair");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
    }


    /**
     * Adds one 70 dp square icon with an 8 dp gap below it to mFloatView; tapping it hands
     * targetUrl to PaseJsonData.parseWebViewTag.
     */
    private void addFloatView(final String imgUrl, final String targetUrl) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(this, 70), DimenUtil.dp2px(this, 70));
        params.bottomMargin = DimenUtil.dp2px(this, 8);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(v -> {
            PaseJsonData.parseWebViewTag(targetUrl, this);
        });
        mFloatView.addView(imageView);
        GlideInstance.with(this).load(imgUrl).into(imageView);
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            Gson gson = new Gson();
            sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
            chatGiftAnimation = new ChatGiftAnimation(this);
            chatService = new ChatService(mHostId, TIMConversationType.C2C);
            try {
                // MakeUserInfo is used when present, otherwise AcceptUserInfo; when both are empty
                // the fate_tag read throws, the catch leaves the parameters null and fateCall
                // stays false.
                if (!StringUtil.isEmpty(MakeUserInfo)) {
                    sendCallCustomParam = gson.fromJson(MakeUserInfo, SendCallCustomParam.class);
                } else {
                    if (!StringUtil.isEmpty(AcceptUserInfo)) {
                        sendCallCustomParam = gson.fromJson(AcceptUserInfo, SendCallCustomParam.class);
                        OtherUserInfoDB.queryOtherUserInfo(FriendID);
                    }
                }
                // fateCall must be known before the bottom view is set up, since setFateCall
                // changes what that view offers.
                fateCall = sendCallCustomParam.fate_tag == 1;

            } catch (Exception e) {
                sendCallCustomParam = null;
            }
            avRootView = findViewById(R.id.av_root_view);
            ivBgView = findViewById(R.id.iv_bgheadpho);
            callVideoCenterView = findViewById(R.id.callVideoCenterView);
            callVideoBottomView = findViewById(R.id.callVideoBottomView);
            callVideoBottomView.setFateCall(fateCall);

            llBeauty = callVideoBottomView.findViewById(R.id.ll_beauty_setting);
            sb_beauty_progress = callVideoBottomView.findViewById(R.id.sb_beauty_progress);
            sb_Whitening_progress = callVideoBottomView.findViewById(R.id.sb_Whitening_progress);

            SPUtil spUtil = new SPUtil("defaultsetting");
            // Saved beauty and whitening levels default to 50 and 60 on the 0–100 slider scale;
            // getBeautyProgress converts them for the SDK.
            beauty_progress = spUtil.getInt("beauty", 50);
            Whitening_progress = spUtil.getInt("whiten", 60);

            sb_beauty_progress.setProgress(beauty_progress);
            sb_Whitening_progress.setProgress(Whitening_progress);

            // A zero call id means no incoming call is attached yet, so this side is dialling and
            // sees the waiting layout.
            if (mCallId == 0) {
                callVideoBottomView.showCallingView();
                //呼叫视图
                ivBgView.setVisibility(View.GONE);
                callVideoCenterView.setVisibility(View.VISIBLE);
                callVideoCenterView.bindData(sendCallCustomParam);
                callVideoCenterView.setCallStatus(getResourceString(R.string.message_waiting));
                setTopData(sendCallCustomParam);

            } else {

                callVideoBottomView.showAcceptingView();
                //来电视图
                callVideoCenterView.bindData(sendCallCustomParam);
                callVideoCenterView.setCallStatus(getResourceString(R.string.call_video_invitation));
                // 使用对方头像的模糊图作为背景
                if (sendCallCustomParam != null && !StringUtil.isEmpty(sendCallCustomParam.headpho)) {
                    GlideInstance.with(this)
                            .load(sendCallCustomParam.headpho)
                            .dontAnimate()
                            .transform(new BlurTransformation(8, 3))
                            .into(ivBgView);
                }

                // Any preview player left from before is stopped and its last frame cleared before
                // the incoming view shows.
                stopPlay(true);
            }

            initFollowView();

            callControl = new CallControl(avRootView);
            // With no wired headset the call starts on the loudspeaker; with one plugged in, audio
            // stays off the loudspeaker.
            if (!m_am.isWiredHeadsetOn()) {
                callControl.setSpeaker(true);
                isHeadset = 1;
                ILiveSDKManager.getInstance().setSpeakerMode(m_am, true, onCallEstablish);
                callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
                callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
            } else {
                isHeadset = 0;
                callControl.setSpeaker(false);
                ILiveSDKManager.getInstance().setSpeakerMode(m_am, false, onCallEstablish);
                callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
                callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
            }

            callVideoBottomView.setCallControl(callControl);

            // Handles every bottom-bar action on the main thread; Reject, Reject2, Accept and
            // Hangup also report to the server or end the SDK call.
            callVideoBottomView.setOnControlListener(type -> {
                switch (type) {
                    case LoudSpeaker:
                        // Only the speaker flag and SDK routing flip here; the icons are not
                        // changed in this branch.
                        if (callControl.isSpeaker()) {
                            callControl.setSpeaker(false);
                            ILiveSDKManager.getInstance().setSpeakerMode(m_am, false, onCallEstablish);
                        } else {
                            callControl.setSpeaker(true);
                            ILiveSDKManager.getInstance().setSpeakerMode(m_am, true, onCallEstablish);
                        }
                        break;
                    // Opening the beauty panel also attaches the slider listeners through
                    // setBeauty; closing it just hides the panel.
                    case Beauty:
                        if (llBeauty.getVisibility() == View.GONE) {
                            llBeauty.setVisibility(View.VISIBLE);
                            setBeauty();
                        } else {
                            llBeauty.setVisibility(View.GONE);
                        }
                        break;
                    case Muted:
                        callControl.changeMic();
                        break;
                    case Hangup:
                        endCall();
                        break;
                    // The dialog's reason id is passed to the server with the rejection, after the
                    // local reject has already scheduled finish.
                    case Reject:
                        RejectDialog.getInstance().setListener(reason -> {
                            rejectCall();
                            rejects(reason);
                        }).showDialog(getSupportFragmentManager(), "RejectDialog");
                        break;
                    // Reject2 tears down the preview video first, then rejects with reason 1.
                    case Reject2:
                        if (videoView != null) {
                            videoView.setVisibility(View.GONE);
                            videoView.onDestroy();
                        }
                        rejectCall();
                        rejects(1);
                        break;
                    case ChangeCamera:
                        callControl.switchCamera();
                        break;
                    // Reports the answer action, shows the free-time countdown and asks the server
                    // to accept; the SDK call is only accepted once acceptSpeedCall gets errno 0.
                    case Accept:
                        tvLast.setVisibility(View.VISIBLE);
                        tvLastContent.setVisibility(View.VISIBLE);
                        new UserService().fateCallAction(HttpApi.Speed.ACTION_ANSWER, FriendID);
                        startAcceptTimer();
                        acceptSpeedCall();
                        break;
                    case QuickReply:
                        if (LifeCycleUtil.isFinishing(SpeedVideoActivity.this))
                            return;
                        View quickReplyView = LayoutInflater.from(SpeedVideoActivity.this).inflate(R.layout.quickreply_popwindow, null);
                        handleLogic(quickReplyView, SpeedVideoActivity.this);
                        quickReplyWindow = new CustomPopWindow.PopupWindowBuilder(SpeedVideoActivity.this)
                                .setView(quickReplyView)
                                .enableBackgroundDark(true)
                                .setBgDarkAlpha(0.7f)
                                .setOnDissmissListener(() -> {
                                })
                                .create()
                                .showAtLocation(ivBgView, Gravity.CENTER, 0, 0);
                        break;
                    case SendGift:
                        if (LifeCycleUtil.isFinishing(SpeedVideoActivity.this))
                            return;
                        // Height fits three rows of gift cells in a four-column grid plus fixed
                        // header and footer space. Example at width 1080 px and 3 px per dp: (1080
                        // - 96) / 4 * 3 = 738, then + 183 + 90 gives 1011 px.
                        int popupHeight = (DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(this, 32)) / 4 * 3
                                + DimenUtil.dp2px(this, 61)
                                + DimenUtil.dp2px(MiChatApplication.getContext(), 30);
                        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(this)
                                .size(DimenUtil.getScreenWidth(this), popupHeight)
                                .setView(sendGiftsViewPager)
                                .enableBackgroundDark(false)
                                .setBgDarkAlpha(0.7f)
                                .setOnDissmissListener(() -> {
                                })
                                .create()
                                .showAtLocation(ivBgView, Gravity.BOTTOM, 0, 0);
                        // Gifts are re-added each time the window opens so the pager reflects the
                        // latest list fetched by loadGiftData.
                        if (!FriendID.equals("") && giftsListInfo != null) {
                            sendGiftsViewPager.addData(giftsListInfo, FriendID, "call_pair");
                        }
                        break;
                }
            });

            // An outgoing call needs the IM login; if it is not done yet, the login wait timer
            // retries through message 5 or shows an error through message 6.
            if (isCall == 1) {
                Log.i(TAG, "MiChatApplication.isLoginOk = " + MiChatApplication.isLoginOk);
                if (MiChatApplication.isLoginOk) {
                    sendCall();
                } else {
                    startWaitLoginIMResultTimer();
                }
            }
            // When offline call setup has not finished, the AV view is attached two seconds later
            // through message 4.
            if (OfflineRecCall.initFlag) {
                ILVCallManager.getInstance().initAvView(avRootView);
            } else {
                mHandler.sendEmptyMessageDelayed(4, 2000);
            }

            WriteLogFileUtil.writeFileToSD(TAG, "iniview  stop = " + -1);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "connectGooglePay error = " + -1);
            e.printStackTrace();
        }

        if (isCall == 0) {
            videoShow();
        }
    }

    /**
     * Asks the server to accept a speed call. errno 0 sets maxCallTime from call_time, restores
     * communication mode and accepts the SDK call; errno -5 rejects and opens the purchase flow
     * from quick_pay; other errors only show a toast.
     */
    private void acceptSpeedCall() {
        UserService.getInstance().acceptSpeed("", FriendID, "3", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept speedAccept) {
                if (speedAccept.getErrno() == 0) {
                    // call_time arrives as text and is parsed as whole seconds; TimerRunnable uses
                    // it as the call limit.
                    maxCallTime = Integer.parseInt(speedAccept.getData().getCall_time());
                    m_am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    acceptCall();
                } else if (speedAccept.getErrno() == -5) {
                    rejectCall();
                    //跳转到购买页面
                    new SendGiftUtil().analysisGiftData(SpeedVideoActivity.this, speedAccept.getData().getQuick_pay(), 0);
                } else {
                    ToastUtil.showShortToastCenter(speedAccept.getContent());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void newReject() {
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
            videoView.onDestroy();
        }
        rejectCall();
    }

    /**
     * Reports a rejection with its reason id; show_from is "in_activity" in speed mode and
     * "in_home" otherwise. Ids used here are 1 (back key and Reject2), 2 (change), 4 (no answer in
     * time) and the dialog's choice.
     */
    private void rejects(int reason_id) {
        String show_from;
        if (MiChatApplication.isOnSpeed && !fateCall) {
            show_from = "in_activity";
        } else {
            show_from = "in_home";
        }
        UserService.getInstance().reject(show_from, "3", FriendID, String.valueOf(reason_id)
                , new ReqCallback<SResult>() {
                    @Override
                    public void onSuccess(SResult sResult) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
    }

    /**
     * Loads what the callee sees before answering with two independent requests: speed info (pay
     * icon, price text) and the caller's show, which becomes an image banner, a looping video or a
     * blurred avatar with nickname.
     */
    private void videoShow() {
        UserService.getInstance().getSpeedInfo("3", new ReqCallback<SpeedInfo>() {
            @Override
            public void onSuccess(SpeedInfo speedInfo) {
                if (speedInfo.getErrno() == 0) {
                    GlideUtils.loadImageView(iv_pay_speed.getContext(), speedInfo.getData().getPay_icon(), iv_pay_speed);
                    SpeedVideoActivity.this.speedInfo = speedInfo;
                    // The price from speed info replaces the fallback text that message 8
                    // otherwise writes.
                    tvLastContent.setText(MessageFormat.format("倒计时结束后男生开始计费{0}金币/分钟", speedInfo.getData().getPrice()));
                } else {
                    ToastUtil.showShortToastCenter(speedInfo.getContent());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
        // Missing data or type ends the handler quietly, leaving the default views as they are.
        UserService.getInstance().getShow("3", FriendID, new ReqCallback<SpeedShow>() {
            @Override
            public void onSuccess(SpeedShow speedShow) {
                if (speedShow == null)
                    return;
                if (speedShow.getData() == null)
                    return;
                if (speedShow.getData().getType() == null)
                    return;
                // The price is set before choosing a layout, so it shows whichever branch runs.
                callVideoBottomView.setPrice(speedShow.getPrice());
                // Type "0" with at least one image URL gives the banner; any other type falls
                // through to video, then to the avatar.
                if ("0".equals(speedShow.getData().getType()) && speedShow.getData().getList().getImg_url().size() > 0) {
                    initBanner(speedShow.getData().getList().getImg_url());
                    bannerView.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    head_bg_view.setVisibility(View.GONE);
                    nick_name_tv.setVisibility(View.GONE);
                } else {
                    if ((speedShow.getData().getList().getVideo_url() != null && speedShow.getData().getList().getVideo_url().length() > 0)) {
                        videoUrl = speedShow.getData().getList().getVideo_url();
                        //设置视频链接
                        initVedio(videoUrl);
                        bannerView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        head_bg_view.setVisibility(View.GONE);
                        nick_name_tv.setVisibility(View.GONE);
                        // The microphone is stopped while the preview video plays.
                        ILiveSDKManager.getInstance().stopMic();
                    } else {
                        bannerView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        //设置头像
                        head_bg_view.setVisibility(View.VISIBLE);
                        nick_name_tv.setVisibility(View.VISIBLE);

                        if (speedShow.getData().getNickname() != null) {
                            nick_name_tv.setText(speedShow.getData().getNickname());
                        }

                        String heapho_url = speedShow.getData().getHeadpho();
                        GlideInstance.with(head_bg_view.getContext())
                                .asBitmap()
                                .load(heapho_url)
                                .apply(RequestOptions.bitmapTransform(new com.zallero.findmee.utils.BlurTransformation(head_bg_view.getContext(), 16)))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        head_bg_view.setImageBitmap(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }
                                });
                        head_image.setVisibility(View.VISIBLE);
                        GlideInstance.with(head_image.getContext()).load(speedShow.getData().getHeadpho()).into(head_image);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /**
     * Creates the player with a disk cache in FileUtil.VIDEO_PATH holding up to 20 items, then
     * starts playback in videoView.
     */
    private void initVedio(String url) {
        mTXLivePlayer = new TXLivePlayer(this);
        mTXPlayConfig = new TXLivePlayConfig();
        mTXPlayConfig.setCacheFolderPath(FileUtil.VIDEO_PATH);
        mTXPlayConfig.setMaxCacheItems(20);
        videoView.disableLog(true);
        startPlay(url);
    }

    private void startPlay(String url) {
        mTXLivePlayer.setPlayerView(videoView);
        mTXLivePlayer.setPlayListener(this);
        // 开启硬件解码
        mTXLivePlayer.enableHardwareDecode(true);
        mTXLivePlayer.setRenderRotation(0);
        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXLivePlayer.setConfig(mTXPlayConfig);
        mTXLivePlayer.startPlay(url, 6);

    }

    /**
     * Does nothing when no preview player was ever created; the listener is detached first so no
     * play event arrives during or after stopping.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.stopPlay(clearLastFrame);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    /**
     * Wraps each URL in a GHouseEntry with an empty second value, in the order given, for the
     * banner.
     */
    private void initBanner(List<String> urls) {
        List<GHouseEntry> mGHouseEntrys = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            GHouseEntry entry = new GHouseEntry(urls.get(i), "");
            mGHouseEntrys.add(entry);
        }
        bannerView.setEntries(mGHouseEntrys);
    }

    /**
     * Sets the follow button from the local database; a successful follow updates both the stored
     * flag and the label, while a failure changes nothing. Also wires the pay icon.
     */
    void initFollowView() {
        boolean is_followed = OtherUserInfoDB.isFollowFriend(FriendID);
        mTopFollow.setVisibility(View.VISIBLE);
        if (is_followed) {
            mTopFollow.setText(getResourceString(R.string.followed));
        }
        mTopFollow.setOnClickListener(v -> {
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.followUser(FriendID, new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(FriendID, "Y");
                    mTopFollow.setText(getResourceString(R.string.followed));
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                }
            });
        });
        // The pay link needs speedInfo from videoShow; until it arrives a toast asks the user to
        // retry, otherwise "?type=pair" is added to the quick-pay link.
        iv_pay_speed.setOnClickListener(v -> {
            if (speedInfo == null) {
                ToastUtil.showShortToastCenter("数据获取失败，请稍后重试");
            } else {
                new SendGiftUtil().analysisGiftData(SpeedVideoActivity.this, speedInfo.getData().getQuick_pay() + "?type=pair", 0);
            }
        });
    }

    /**
     * Called both from the touch timer thread and from the main thread, so the view changes go
     * through runOnUiThread.
     */
    private void isHideOtherView(boolean hide) {
        runOnUiThread(() -> {
            if (hide) {
                mTopLayout.setVisibility(View.INVISIBLE);

                callVideoCenterView.setVisibility(View.GONE);
                callVideoBottomView.setVisibility(View.GONE);


            } else {
                // Clickability is decided from the bar's state before it is shown: the touch that
                // reveals a hidden bar finds its buttons unclickable, and the next touch, seeing
                // the bar visible, makes them clickable again.
                if (callVideoBottomView.getVisibility() == View.GONE) {
                    callVideoBottomView.iv_sendgifts.setClickable(false);
                    callVideoBottomView.iv_changecamera.setClickable(false);
                    callVideoBottomView.iv_hangup.setClickable(false);
                    callVideoBottomView.iv_packup.setClickable(false);
                    callVideoBottomView.iv_loudspeaker.setClickable(false);
                    callVideoBottomView.iv_beauty.setClickable(false);
                    callVideoBottomView.iv_muted.setClickable(false);
                } else {
                    callVideoBottomView.iv_sendgifts.setClickable(true);
                    callVideoBottomView.iv_changecamera.setClickable(true);
                    callVideoBottomView.iv_hangup.setClickable(true);
                    callVideoBottomView.iv_packup.setClickable(true);
                    callVideoBottomView.iv_loudspeaker.setClickable(true);
                    callVideoBottomView.iv_beauty.setClickable(true);
                    callVideoBottomView.iv_muted.setClickable(true);
                }

                mTopLayout.setVisibility(View.VISIBLE);
                callVideoBottomView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After a connection, every touch shows the controls and restarts the idle count; the rest
     * repeats Activity's standard dispatch order.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (onCallEstablish) {
            isHideOtherView(false);
            if (screenTouchTimer == null) {
                startTouchTimer();
            }
            // Only the counter is reset; the running timer keeps its one-second schedule.
            remain_time = SCREEN_TOUCH_MAX_TIME;//屏幕触摸，重置计时器
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) onUserInteraction();
        if (getWindow().superDispatchTouchEvent(event)) return true;
        return onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown max:" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            PlayMedia.setCallUpVolume(m_am);
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            PlayMedia.setCallDownVolume(m_am);
        }

        // Back only reports a reason-1 rejection to the server and consumes the key; the call
        // itself is not ended here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            rejects(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IntimacyImBean imBean) {
        if (!LifeCycleUtil.isFinishing(this)) {
            BothLoveAnimateDialog dialog = BothLoveAnimateDialog.getInstance("顶部", imBean.getUp(), imBean.getLevel());
            dialog.show(getSupportFragmentManager(), "BothLoveAnimateDialog");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TIMCallStateEvent data) {
        WriteLogFileUtil.writeFileToSD(TAG, "TIMCallStateEvent data = " + data.status);
        if (data.status == 3) {
            MiChatApplication.isCall = true;
            videoView.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
            head_bg_view.setVisibility(View.GONE);
            head_image.setVisibility(View.GONE);
            nick_name_tv.setVisibility(View.GONE);
            tv_show_contents.setVisibility(View.GONE);
            tv_show.setVisibility(View.GONE);
            tv_change.setVisibility(View.GONE);
            iv_answer_q.setVisibility(View.GONE);
            stopPlay(true);
            CallEstablish(data.callid);
        } else if (data.status == 4) {
            //对方挂断
            ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    Log.e("------", "onSuccess: 退房成功");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Log.e("------", "onSuccess: 退房失败");
                }
            });
            // Both reject and end are sent for the SDK's CALL_ID, which covers a call in either
            // the ringing or the connected state.
            ILVCallManager.getInstance().rejectCall(ILiveSDKManager.CALL_ID);
            ILVCallManager.getInstance().endCall(ILiveSDKManager.CALL_ID);
            // onRemoteCallEnd only runs when the event is for the call this screen holds.
            if (data.callid == CallBaseActivity.mCallId) {
                onRemoteCallEnd(data.callid, data.endResult);
            }
        } else if (data.status == 6) {
            endCall();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CallSystemTipsBean callSystemTipsBean) {
        WriteLogFileUtil.writeFileToSD(TAG, "callSystemTipsBean");
        if (LifeCycleUtil.isFinishing(SpeedVideoActivity.this))
            return;
        Log.i(TAG, "onEventBus CallSystemTipsBean");
        try {
            if (callSystemTipsBean != null) {
                remain_time += SCREEN_TOUCH_MAX_TIME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Cleared on pause, not on destroy, so it is false whenever this screen is in the
        // background.
        IS_CALL = false;
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        WriteLogFileUtil.writeFileToSD(TAG, "ChatMessageEvent");
        if (LifeCycleUtil.isFinishing(this))
            return;
        final ChatMessage chatMessage = event.getChatMessage();
        if (chatMessage == null) {
            return;
        }
        Log.i(TAG, "onEventBus1 FriendID =  " + FriendID + " getSender = " + chatMessage.getSender());
        WriteLogFileUtil.writeFileToSD(TAG, "onEventBus1 FriendID =  " + FriendID + " getSender = " + chatMessage.getSender());
        // The user action is read from the message description; messages from anyone other than
        // FriendID are dropped by the next check.
        int userAction = JsonParse.getUserAction(chatMessage.getDesc());

        if (userAction == 1000) {
            Log.i(TAG, "onEventBus1 userAction----- =  " + userAction);
        }

        if (!chatMessage.getSender().equals(FriendID))
            return;
        if (userAction == 1000) {
            Log.i(TAG, "onEventBus1 userAction =  " + userAction);
            WriteLogFileUtil.writeFileToSD(TAG, "onEventBus  userAction = " + userAction);
            endCall();
        }
        // System, audio, video, gift and cupid messages never open the dialog.
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_SYSTEM_MSG))
            return;
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_AUDIO))
            return;
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_VIDEO))
            return;
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_GIFT))
            return;
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_CUPID))
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResourceString(R.string.call_other_refuse));
        builder.setMessage(chatMessage.getDesc());
        builder.setPositiveButton(getResourceString(R.string.ok), (dialog, which) -> endCall());
        builder.setNegativeButton(getResourceString(R.string.cancel), (dialog, which) -> endCall());
        builder.show();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Attaches slider listeners that apply beauty and whitening live and save each level on
     * release under "beauty" and "whiten".
     */
    private void setBeauty() {
        sb_beauty_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int process, float progressFloat) {
                ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(process));
            }

            @Override
            public void getProgressOnActionUp(int process,
                                              float progressFloat) {
                SPUtil spUtil = new SPUtil("defaultsetting");
                spUtil.put("beauty", process);
            }

            @Override
            public void getProgressOnFinally(int process,
                                             float progressFloat) {

            }
        });
        sb_Whitening_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                int value = 0;
                // Whitening is capped at 90 before scaling, so the SDK receives at most 8.1 even
                // at slider value 100.
                if (progress > 90) {
                    value = 90;
                } else {
                    value = progress;
                }
                ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(value));
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                SPUtil spUtil = new SPUtil("defaultsetting");
                spUtil.put("whiten", progress);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }
        });
        llBeauty.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the three quick-reply buttons from the "refusemessage" preferences, falling back to
     * built-in texts, and routes all four buttons through one click listener.
     */
    private void handleLogic(View contentView, Context mContext) {
        RoundButton quick1Click = contentView.findViewById(R.id.rb_quick1);
        RoundButton quick2Click = contentView.findViewById(R.id.rb_quick2);
        RoundButton quick3Click = contentView.findViewById(R.id.rb_quick3);
        ImageView iv_close = contentView.findViewById(R.id.ib_close);
        SPUtil spUtil = new SPUtil("refusemessage");
        quick1Click.setText(spUtil.getString("refuseone", "现在不方便接电话"));
        quick2Click.setText(spUtil.getString("refusetwo", "请半小时后再打来"));
        quick3Click.setText(spUtil.getString("refusethree", "亲爱的 先送我礼物哦~"));

        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.rb_quick1:
                    qucikText = quick1Click.getText().toString();
                    SendQuickReply(qucikText);
                    break;
                case R.id.rb_quick2:
                    qucikText = quick2Click.getText().toString();
                    SendQuickReply(qucikText);
                    break;
                case R.id.rb_quick3:
                    qucikText = quick3Click.getText().toString();
                    SendQuickReply(qucikText);
                    break;
                case R.id.ib_close:
                    quickReplyWindow.dissmiss();
                    break;
                default:
                    break;
            }
        };

        quick1Click.setOnClickListener(listener);
        quick2Click.setOnClickListener(listener);
        quick3Click.setOnClickListener(listener);
        iv_close.setOnClickListener(listener);
    }

    /**
     * The window is dismissed and the call rejected right away, without waiting for the send
     * result; the callbacks then repeat both steps.
     */
    protected void SendQuickReply(String qucikText) {
        chatService.sendMessage(new TextMessage(qucikText), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage message) {
                KLog.d(message);
                quickReplyWindow.dissmiss();
                rejectCall();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.d(errMsg);
                quickReplyWindow.dissmiss();
                rejectCall();
            }
        });
        quickReplyWindow.dissmiss();
        rejectCall();
    }

    /**
     * Puts the caller's details in the top bar, accepts the SDK call with the saved beauty levels
     * and applies them, then removes the preview. Failures in the view part are logged and the
     * accept still goes ahead.
     */
    protected void acceptCall() {
        try {
            setTopData(sendCallCustomParam);
            mTopLayout.setVisibility(View.VISIBLE);
            callVideoCenterView.setVisibility(View.INVISIBLE);
            ivBgView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ILiveSDKManager.getInstance().acceptCall(mCallId, mHostId, mCallType,
                beauty_progress, Whitening_progress);
        ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(beauty_progress));
        ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(Whitening_progress));
        videoView.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
        head_bg_view.setVisibility(View.GONE);
        head_image.setVisibility(View.GONE);
        nick_name_tv.setVisibility(View.GONE);
        stopPlay(true);
    }

    /**
     * A null parameter leaves the top bar untouched. The avatar skips the memory cache but keeps
     * transformed images on disk, at high priority.
     */
    private void setTopData(final SendCallCustomParam customParam) {
        if (customParam != null) {
            if (!StringUtil.isEmpty(customParam.headpho)) {
                GlideInstance.with(this)
                        .asBitmap()
                        .load(customParam.headpho)
                        .skipMemoryCache(true)// 跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .priority(Priority.HIGH)
                        .into(mTopHeadImage);
            }
            if (!StringUtil.isEmpty(customParam.nickname))
                mTopName.setText(customParam.nickname);

            // "1" shows the badge, empty or "0" hides it, and any other value leaves its
            // visibility unchanged.
            if (StringUtil.isEmpty(customParam.authentication)) {
                mTopAuthentication.setVisibility(View.GONE);
            } else if ("1".equals(customParam.authentication)) {
                mTopAuthentication.setVisibility(View.VISIBLE);
            } else if ("0".equals(customParam.authentication)) {
                mTopAuthentication.setVisibility(View.GONE);
            }
        }
    }

    protected void endCall() {
        hungups();
    }

    /**
     * Ends the SDK call and stops the duration runnable, then finishes 100 ms later through
     * ThreadManager rather than right away.
     */
    private void hungups() {
        ILiveSDKManager.getInstance().endCall(mCallId);
        // 停止计时器
        if (dateHandler != null) {
            dateHandler.removeCallbacks(TimerRunnable);
        }
        ThreadManager.postDelayed(this::finish, 100);
    }

    /**
     * Stops the free-time countdown, rejects the SDK call, stops the duration runnable and
     * finishes 100 ms later.
     */
    protected void rejectCall() {
        stopAcceptTimer();
        ILiveSDKManager.getInstance().rejectCall(mCallId);
        //视频通话 停止计时器
        dateHandler.removeCallbacks(TimerRunnable);
        ThreadManager.postDelayed(this::finish, 100);
    }

    private void sendCall() {
        // Returns early when a call id already exists or there is no number to dial; only the
        // first entry of callNumbers is called.
        if (mCallId != 0 || callNumbers.size() < 1) {
            return;
        }
        mCallId = ILiveSDKManager.getInstance().makeCall(m_am, callNumbers.get(0), mCallType,
                beauty_progress, Whitening_progress);

        ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(beauty_progress));
        ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(Whitening_progress));
        // A -1 id means makeCall failed, so the SDK state is torn down and the screen closes.
        if (mCallId == -1) {
            endCall();
            ILVCallManager.getInstance().onDestory();
            finish();
        }
    }

    /**
     * Only logs the ended call id and error code.
     */
    public void onRemoteCallEnd(int callId, int errCode) {
        KLog.e(TAG, "onCallEnd->id: " + callId + "|" + errCode);
    }

    /**
     * POSTING mode runs this on the thread that posted the event, which may not be the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(OutLineCallEvent event) {
        Log.d(TAG, "OutLineCallEvent");
        WriteLogFileUtil.writeFileToSD(TAG, "OutLineCallEvent");
        if (LifeCycleUtil.isFinishing(SpeedVideoActivity.this))
            return;
        if (event != null) {
            Log.d(TAG, "onEventBus OutLineCallEvent = " + event.userId);
            // When the host goes offline the call is rejected and the duration runnable stopped;
            // the activity itself is not finished here.
            if (event.userId.equals(mHostId)) {
                ILiveSDKManager.getInstance().rejectCall(mCallId);
                //视频通话 停止计时器
                if (dateHandler != null)
                    dateHandler.removeCallbacks(TimerRunnable);

                WriteLogFileUtil.writeFileToSD(TAG, "OutLineCallEvent outLineCallEvent.userId = " + event.userId + "mHostId = " + mHostId);
            }
        }
    }

    /**
     * Each good heartbeat resets callTimeout to 45 and starts the CallTimer watchdog if it is not
     * running yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CallHeartEvent data) {
        if (LifeCycleUtil.isFinishing(SpeedVideoActivity.this))
            return;
        if (data != null) {
            if (data.isOK()) {

                isRecviveCallHeart = true;
                callTimeout = CALL_TIMEOUT;
                if (CallTimer == null)
                    startTimer();
            }
        }
        Log.d(TAG, "onEventBus data = 16842798");
    }
    // 用于计时
    private long startTime = 0;
    /**
     * Runs once a second on dateHandler: shows elapsed time, reposts itself, and then checks three
     * limits: no heartbeat within 45 s, the paid time plus 3 s, and the moment exactly 10 s
     * remain.
     */
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            // 通过统计距离开始时间的秒数来进行计算
            timer = System.currentTimeMillis() - startTime;

            // From one hour (3 600 000 ms) the text includes hours; below that only minutes and
            // seconds.
            if (timer >= 1000 * 60 * 60) { // 时间大于1个小时
                //显示为00:00:00;
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
            } else {
                //显示为00:00
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
            }
            mTopState.setText(getResourceString(R.string.call_duration)  + sendCustomCallRecordUtils.timeStr);
            // 每秒执行一次
            dateHandler.postDelayed(this, 1000);

            // The repost above is already queued, so removeCallbacks here cancels it and the
            // runnable stops after this tick.
            if (!isRecviveCallHeart && timer / 1000 >= CALL_TIMEOUT) {
                KLog.e(TAG, "TimerRunnable endcall");
                mHandler.sendEmptyMessage(1);
                dateHandler.removeCallbacks(TimerRunnable); //停止计时器
                endCall();
            }

            // Example: maxCallTime 600 opens the purchase page and ends the call through message 2
            // once 603 s have passed.
            if (timer / 1000 >= maxCallTime + 3) {
                new SendGiftUtil().analysisGiftData(SpeedVideoActivity.this, MiChatApplication.quick_pay, 0);
                mHandler.sendEmptyMessage(2);
            }
            // With maxCallTime 600 this fires at 590 s; acceptTime("get_time") then asks the
            // server again, and the reply may raise maxCallTime or end the call.
            if (maxCallTime - timer / 1000 == 10) {
                acceptTime("get_time");
            }

        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WriteLogFileUtil.writeFileToSD(TAG, "video onNewIntent");
    }

    @Override
    protected void onResume() {
        MiChatApplication.isCall = false;
        WriteLogFileUtil.writeFileToSD(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        WriteLogFileUtil.writeFileToSD(TAG, "onDestroy");

        // call_status and the shared tip and user lists are application-wide, so clearing them
        // here affects the next call too.
        MiChatApplication.call_status = 0;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopTimer();
        isRecviveCallHeart = false;
        is_receive_rejectCall_callback = false;
        isClickRejectOrEndCall = false;
        onCallEstablish = false;
        ScreenManagerUtil.releaseScreenResouse();
        stopTouchTimer();
        stopWaitLoginIMResultTimer();
        UnRegisterHeadset();
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }

        if (mSenserManager != null) {
            mSenserManager.unregisterListener(this);
        }
        if (CallSystemTipsBean.tips != null) {
            CallSystemTipsBean.tips.clear();
        }

        if (MiChatApplication.callUserListBean != null) {
            MiChatApplication.callUserListBean.clear();
        }

        if (MiChatApplication.hadHungupUserList != null) {
            MiChatApplication.hadHungupUserList.clear();
        }
        unRegisterBoardcast();
        if (!AppUtil.isRuning(MiChatApplication.getContext())) {
            AppUtil.startApp(getApplicationContext());
        }
        WriteLogFileUtil.writeFileToSD(TAG, "onDestroy end");

        if (bannerView != null)
            bannerView.setVisibility(View.GONE);
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
            videoView.onDestroy();
        }
        if (head_bg_view != null)
            head_bg_view.setVisibility(View.GONE);
        if (head_image != null)
            head_image.setVisibility(View.GONE);
        if (nick_name_tv != null)
            nick_name_tv.setVisibility(View.GONE);
        stopPlay(true);
        stopAcceptTimer();
        stopOverTime();
        stopShowTimer();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.i(TAG, "onSensorChanged");
        if (Sensor.TYPE_PROXIMITY == event.sensor.getType()) {
            if (event.values[0] >= 1.0) {
                ScreenManagerUtil.turnOnScreen(SpeedVideoActivity.this);
                Log.i(TAG, "onSensorChanged  leave");
            } else {
                ScreenManagerUtil.turnOffScreen(SpeedVideoActivity.this);
                Log.i(TAG, "onSensorChanged  into");


            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_speed_video;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGiftAnimation(ShowGiftAnimationEvent event) {
        if (event == null || !event.isShow() || LifeCycleUtil.isFinishing(this)) {
            return;
        }
        if (onCallEstablish) {
            isHideOtherView(false);
            if (screenTouchTimer == null) {
                startTouchTimer();
            }
            remain_time = SCREEN_TOUCH_MAX_TIME;//屏幕触摸，重置计时器
        }
        onUserInteraction();
    }

    /**
     * Restarts the heartbeat watchdog: it decrements callTimeout each second from 100 ms on, and
     * at 1 or less sends message 3 to end the call. From 45 that is the 44th tick, about 43 s
     * after the last heartbeat.
     */
    public void startTimer() {
        stopTimer();
        CallTimer = new Timer();
        CallTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                callTimeout--;
                if (callTimeout <= 1) {
                    mHandler.sendEmptyMessage(3);
                    Log.i(TAG, "接收不到心跳 callTimeout = " + callTimeout);
                    stopTimer();
                }
                Log.i(TAG, "通话超时 callTimeout = " + callTimeout);
            }
        }, 100, 1000);
    }

    public void stopTimer() {
        if (CallTimer != null) {
            CallTimer.cancel();
            CallTimer = null;
            // callTimeout is only reset when a timer was actually running.
            callTimeout = CALL_TIMEOUT;
        }
    }

    public void stopAcceptTimer() {
        if (AcceptCallTimer != null) {
            AcceptCallTimer.cancel();
            AcceptCallTimer = null;
        }
    }

    /**
     * Parsed from the speed free-time setting when the activity is constructed; Integer.parseInt
     * throws on non-numeric text.
     */
    int callAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());

    /**
     * Counts the free answer time: each tick above 1 sends message 8, which shows the value and
     * decrements it. With 10, it shows 10 down to 2, and the tick after that sends message 9.
     */
    public void startAcceptTimer() {
        stopAcceptTimer();
        AcceptCallTimer = new Timer();
        AcceptCallTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The value is read here on the timer thread but decremented on the main thread in
                // message 8.
                if (callAcceptTime <= 1) {
                    mHandler.sendEmptyMessage(9);
                } else {
                    mHandler.sendEmptyMessage(8);
                }
            }
        }, 100, 1000);
    }

    /**
     * Auto-answer count in seconds for speed mode, and the no-answer limit in seconds for the
     * plain path.
     */
    int showVideoTime = 5;
    int overTime = 15;
    private Timer callOverTime = null;

    public void stopShowTimer() {
        if (showVideoTimer != null) {
            showVideoTimer.cancel();
            showVideoTimer = null;
        }
    }

    /**
     * Each tick sends message 11 to show and decrement showVideoTime; once it drops below 1,
     * message 12 answers. Starting at 5, the values 5 to 1 show and the answer follows about 5 s
     * in.
     */
    public void startShowTimer() {
        stopShowTimer();
        showVideoTimer = new Timer();
        showVideoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // After connection the timer cancels itself, but the current tick still sends its
                // message.
                if (onCallEstablish) {
                    stopShowTimer();
                }
                if (showVideoTime < 1) {
                    mHandler.sendEmptyMessage(12);
                } else {
                    mHandler.sendEmptyMessage(11);
                }
            }
        }, 100, 1000);
    }

    public void stopOverTime() {
        if (callOverTime != null) {
            callOverTime.cancel();
            callOverTime = null;
        }
    }

    /**
     * Counts overTime down from 15 on its own thread; the 16th tick, about 15 s in, finds 0 and
     * sends message 7 to reject with reason 4. A connection cancels the timer first.
     */
    public void startOverTime() {
        stopOverTime();
        callOverTime = new Timer();
        callOverTime.schedule(new TimerTask() {
            @Override
            public void run() {
                if (onCallEstablish) {
                    stopOverTime();
                }
                if (overTime <= 0) {
                    stopOverTime();
                    mHandler.sendEmptyMessage(7);
                } else {
                    overTime--;
                }
            }
        }, 100, 1000);
    }

    /**
     * Decrements remain_time each second; from 5 it reaches 1 on the fourth tick and the controls
     * hide, about 3 to 4 s after the last reset.
     */
    public void startTouchTimer() {
        stopTouchTimer();
        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                remain_time--;
                Log.i(TAG, "屏幕触摸 = " + remain_time);
                if (remain_time <= 1) {
                    stopTouchTimer();
                    isHideOtherView(true);
                }
            }
        }, 100, 1000);
    }

    /**
     * Resets remain_time to 5 only when a timer was running; exceptions from cancel are logged.
     */
    public void stopTouchTimer() {
        try {
            if (screenTouchTimer != null) {
                screenTouchTimer.cancel();
                screenTouchTimer = null;
                remain_time = SCREEN_TOUCH_MAX_TIME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the IM login up to 8 ticks: once login is done, message 5 places the call; when the
     * count reaches 0, about 7 s in, message 6 shows the network error dialog.
     */
    public void startWaitLoginIMResultTimer() {
        stopWaitLoginIMResultTimer();
        waitLoginIMResult = new Timer();
        waitLoginIMResult.schedule(new TimerTask() {
            @Override
            public void run() {
                waitLoginIMTimeout--;

                Log.i(TAG, "waitLoginIMTimeout = " + waitLoginIMTimeout + " isLoginOk = " + MiChatApplication.isLoginOk);

                if (waitLoginIMTimeout > 0 && MiChatApplication.isLoginOk) {
                    mHandler.sendEmptyMessage(5);
                    stopWaitLoginIMResultTimer();
                }
                if (waitLoginIMTimeout <= 0) {
                    stopWaitLoginIMResultTimer();
                    mHandler.sendEmptyMessage(6);
                }
            }
        }, 100, 1000);
    }

    /**
     * Shows a one-button dialog whose button dismisses it and ends the call.
     */
    void callErrorTips(Context context, String title, String content) {

        CustomOnlyButtonDialog dialog = new CustomOnlyButtonDialog(context
                , R.style.CustomOnlyButtonDialog
                , content
                , d -> {
            d.dismiss();
            endCall();
        });
        dialog.setTitle(title).setSubTitle(content).show();
    }

    public void stopWaitLoginIMResultTimer() {
        try {
            if (waitLoginIMResult != null) {
                waitLoginIMResult.cancel();
                waitLoginIMTimeout = 8;
                waitLoginIMResult = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper at construction, so timer threads use it to reach the UI. Codes: 1
     * SDK end, 2 end call, 3 heartbeat lost, 4 attach AV view, 5 place call, 6 login error, 7 no
     * answer, 8–9 free-time countdown, 10 accept, 11–12 auto-answer countdown.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The second argument true is passed to the SDK's endCall for the static call
                    // id; TimerRunnable then ends the call through endCall as well.
                    ILiveSDKManager.getInstance().endCall(CallBaseActivity.mCallId, true);
                }
                break;
                case 2: {
                    endCall();
                }
                break;
                case 3: {
                    endCall();
                    if (isCall == 0) {
                        // For an incoming speed call a lost heartbeat also writes a call record
                        // for the partner with fixed codes.
                        sendCustomCallRecordUtils.onRemoteCallEnd(FriendID, 0, mCallId, 1024, 1000, null, "endInfo");
                    }
                }
                break;
                case 4: {
                    ILVCallManager.getInstance().initAvView(avRootView);
                }
                break;
                case 5: {
                    sendCall();
                }
                break;
                case 6: {
                    Log.i(TAG, "callErrorTips");
                    callErrorTips(SpeedVideoActivity.this, getResourceString(R.string.system_warning), getResourceString(R.string.net_error));
                }
                break;
                case 7: {
                    rejectCall();
                    rejects(4);
                }
                break;
                // The fallback price text is only set while speed info has not arrived from
                // videoShow.
                case 8: {
                    tvLast.setText(String.valueOf(callAcceptTime));
                    if (speedInfo == null) {
                        tvLastContent.setText("倒计时结束后男生开始计费，20金币/分钟");
                    }
                    callAcceptTime--;
                }
                break;
                case 9: {
                    // The free time is reloaded from the setting so a later countdown starts full,
                    // and the server is asked for the paid time left.
                    callAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());
                    acceptTime("get_time");
                    tvLast.setVisibility(View.GONE);
                    tvLastContent.setVisibility(View.GONE);
                    stopAcceptTimer();
                }
                break;
                case 10: {
                    acceptSpeedCall();
                }
                break;
                case 11: {
                    tv_show.setText(String.valueOf(showVideoTime));
                    tv_show_contents.setText(MessageFormat.format("{0}秒后自动接听", showVideoTime));
                    showVideoTime--;
                }
                break;
                // Ends the auto-answer countdown: hides its views, queues message 10 to accept on
                // the server and starts the free-time countdown.
                case 12: {
                    showVideoTime = 5;
                    stopShowTimer();
                    tv_change.setVisibility(View.GONE);
                    iv_answer_q.setVisibility(View.GONE);
                    tv_show.setVisibility(View.GONE);
                    tv_show_contents.setVisibility(View.GONE);
                    mHandler.sendEmptyMessage(10);
                    tvLast.setVisibility(View.VISIBLE);
                    tvLastContent.setVisibility(View.VISIBLE);
                    startAcceptTimer();
                }
                break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * Back presses that reach here end the SDK call without finishing the activity; finishing
     * follows from the call-state events.
     */
    @Override
    public void onBackPressed() {
        ILiveSDKManager.getInstance().endCall(mCallId);
    }

    /**
     * Asks the server how much time the call may run. errno 0 sets maxCallTime, and a value below
     * 1 ends the call and opens the purchase flow; errno -5 does the same; other errors only
     * toast.
     */
    private void acceptTime(String qucikText) {
        UserService.getInstance().acceptSpeed(qucikText, FriendID, "3", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept speedAccept) {
                if (speedAccept.getErrno() == 0) {
                    maxCallTime = Integer.parseInt(speedAccept.getData().getCall_time());
                    if (maxCallTime < 1) {
                        endCall();
                        finish();
                        new SendGiftUtil().analysisGiftData(SpeedVideoActivity.this, speedAccept.getData().getQuick_pay(), 0);
                    }
                } else if (speedAccept.getErrno() == -5) {
                    endCall();
                    finish();
                    //跳转到购买页面
                    new SendGiftUtil().analysisGiftData(SpeedVideoActivity.this, speedAccept.getData().getQuick_pay(), 0);
                } else {
                    ToastUtil.showShortToastCenter(speedAccept.getContent());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /**
     * Maps the 0–100 slider scale to 0–9.0 for the SDK: 50 becomes 4.5, 60 becomes 5.4 and 100
     * becomes 9.0.
     */
    private float getBeautyProgress(int process) {
        return (float) (process * 9) / 100;
    }
}
