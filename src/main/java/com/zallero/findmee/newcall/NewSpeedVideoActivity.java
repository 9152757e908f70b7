/*
 * Shows an incoming speed-match video call to the man and drives it from ringing to talking, on
 * top of VideoActivity. initView loads the match's price and pay link and the caller's pictures.
 * showUser and showState fill and switch two groups of views, ringing controls versus call
 * controls, depending on whether talkStart is set. Answering first asks the server to accept the
 * match and only then accepts the call through the SDK. Refusing, changing, or having no time to
 * pay with reports a reason to the server, rejects the call and closes the screen.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kelin.banner.view.BannerView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.golden_house.entry.GHouseEntry;
import com.zallero.findmee.newcall.dialog.RejectDialog;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.SpeedActivity;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The man's screen for a speed match's video call from the woman's GirlSpeedVideoActivity
 * (SendCallCustomParam.fate_tag 2): what she shows (her pictures, else her head), answer
 * (iv_answer, iv_answer_q: the speed acceptance as SpeedVideoActivity's, then the call), refuse
 * with a reason (iv_reject) or change (tv_change), buy speed time (iv_pay_speed); then the video
 * call of VideoActivity (video_btn1 hang up, 4 hands-free, 5 mute, 6 gifts).
 */
public class NewSpeedVideoActivity extends VideoActivity {
    TextView tv_num;
    TextView videoTime;
    ImageView videoZoom;
    TXCloudVideoView videoView;
    BannerView bannerView;
    ImageView head_bg_view;
    TextView nick_name_tv;
    ImageView head_image;
    ImageView iv_income_bg;
    TextView tvLast;
    TextView tvLastContent;
    TextView tv_change;
    TextView iv_answer_q;
    TextView tv_show;
    TextView tv_show_contents;
    TextView iv_answer;
    TextView iv_reject;
    ImageView iv_pay_speed;
    /**
     * Null until getSpeedInfo succeeds; the pay button checks for it, and the price line is
     * written from it.
     */
    private SpeedInfo speedInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_speed_video;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both requests run independently with no order between them; a failure of either only
        // shows a toast and leaves its views as they were.
        UserService.getInstance().getSpeedInfo("3", new ReqCallback<SpeedInfo>() {
            @Override
            public void onSuccess(SpeedInfo info) {
                speedInfo = info;
                tvLastContent.setText("倒计时结束后男生开始计费" + info.getData().getPrice() + "金币/分钟");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
        UserService.getInstance().getShow("3", FriendID, new ReqCallback<SpeedShow>() {
            @Override
            public void onSuccess(SpeedShow show) {
                List<GHouseEntry> pictures = new ArrayList<>();
                // Each picture URL becomes a banner entry with an empty second field; an empty
                // list hides the banner.
                for (String url : show.getData().getList().getImg_url()) {
                    pictures.add(new GHouseEntry(url, ""));
                }
                bannerView.setEntries(pictures);
                bannerView.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    protected void showUser(JSONObject user) {
        // The nickname and head go into both the call header and the ringing card, and the head
        // also fills the background view, so one user load covers both states.
        videoName.setText(user.optString("nickname"));
        nick_name_tv.setText(user.optString("nickname"));
        Glide.with(this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(videoHead);
        Glide.with(this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(head_image);
        Glide.with(this).load(user.optString("headpho")).into(head_bg_view);
    }

    @Override
    protected void showState() {
        // A talkStart above zero marks the call as started; the ringing group and the in-call
        // group are always opposite, and the second and third video buttons stay hidden in both.
        boolean talking = talkStart > 0;
        videoTxt.setText(talking ? "通话中" : "邀请你视频速配");
        int ringing = talking ? View.GONE : View.VISIBLE, inCall = talking ? View.VISIBLE : View.GONE;
        for (View v : new View[]{iv_answer, iv_answer_q, iv_reject, tv_change, tv_show, tv_show_contents, head_image, nick_name_tv}) {
            v.setVisibility(ringing);
        }
        for (View v : new View[]{videoBtn1, videoBtn4, videoBtn5, videoBtn6, videoTime, iv_pay_speed, tvLast, tvLastContent}) {
            v.setVisibility(inCall);
        }
        videoBtn2.setVisibility(View.GONE);
        videoBtn3.setVisibility(View.GONE);
    }

    @Override
    protected void showTime(int ms) {
        // Times of an hour (3,600,000 ms) or more show hours, minutes and seconds; shorter ones
        // drop the hours, e.g. 125,000 ms shows as two minutes five seconds.
        videoTime.setText(ms >= 3600_000 ? StringUtil.ms2HMS(ms) : StringUtil.ms2MS(ms));
    }

    /** Once the call is on, the man no longer waits for a match (as SpeedVideoActivity closes SpeedActivity). */
    @Override
    protected void onTalk() {
        super.onTalk();
        MiChatApplication.getContext().finishActivity(SpeedActivity.class);
    }

    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_answer || id == R.id.iv_answer_q) {
            accept();
        } else if (id == R.id.iv_reject) {
            // RejectDialog hands its chosen reason straight to reject.
            RejectDialog.getInstance().setListener(this::reject).showDialog(getSupportFragmentManager(), "RejectDialog");
        } else if (id == R.id.tv_change) {
            reject(2);
        } else if (id == R.id.iv_pay_speed) {
            if (speedInfo == null) {
                ToastUtil.showShortToastCenter("数据获取失败，请稍后重试");
            } else {
                // The pay link gets ?type=pair appended before it is opened.
                new SendGiftUtil().analysisGiftData(this, speedInfo.getData().getQuick_pay() + "?type=pair", 0);
            }
        } else {
            super.onViewClicked(view);
        }
    }

    /** The speed acceptance: its call time caps the call; -5 (no time to pay with) refuses and offers the pay page. */
    private void accept() {
        UserService.getInstance().acceptSpeed("", FriendID, "3", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept answer) {
                if (answer.getErrno() == 0) {
                    // call_time is parsed before the SDK accepts the call, so the cap is in place
                    // when talking starts; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    maxCallTime = Integer.parseInt(answer.getData().getCall_time());
                    ILiveSDKManager.getInstance().acceptCall(mCallId, mHostId, mCallType, 0, 0);
                } else if (answer.getErrno() == -5) {
                    // Reason 1 is sent and the call refused first; the pay page is then opened
                    // from this activity as it finishes.
                    reject(1);
                    new SendGiftUtil().analysisGiftData(NewSpeedVideoActivity.this, answer.getData().getQuick_pay(), 0);
                } else {
                    ToastUtil.showShortToastCenter(answer.getContent());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** Refuses the match for the reason (1 back, 2 change, else RejectDialog's), as SpeedVideoActivity tells it. */
    private void reject(int reason) {
        // The location is in_activity while MiChatApplication.isOnSpeed is set, else in_home; the
        // server's reply is not awaited, as the call is rejected and the screen closed right after
        // the request is sent.
        UserService.getInstance().reject(MiChatApplication.isOnSpeed ? "in_activity" : "in_home", "3", FriendID, String.valueOf(reason),
                new ReqCallback<SResult>() {
                    @Override
                    public void onSuccess(SResult result) {
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
        ILiveSDKManager.getInstance().rejectCall(mCallId);
        finish();
    }
}
