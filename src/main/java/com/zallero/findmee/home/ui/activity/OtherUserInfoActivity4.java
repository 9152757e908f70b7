/*
 * Shows another user's profile, fetched once in onCreate by UserService.getUserInfo for the id
 * taken from the intent. The answer fills the nickname, signature, sex icon and head photo and
 * sets the follow state, which the follow button flips through UserService.follow with showFollow
 * as its callback. onViewClicked routes the buttons to finish, follow, the gift chooser,
 * GuardDialog, AccusationDialog or chat, which opens the chat screen with a call type. The static
 * chat and chooseGift methods take an activity and an id, so other screens can use them without
 * this activity.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.fragment.GuardDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.ChoosePriceDialog;

import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Another user's profile (extra "userid"): head photo, nickname, id, sex and signature from the
 * server; follow or unfollow; a private message opens the chat; gifts (ChooseGiftCountDialog), the
 * guard (GuardDialog) and the report (AccusationDialog, iv_more); a voice or video call opens the
 * chat, which runs its call check.
 */
public class OtherUserInfoActivity4 extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate and cleared by unbinder.unbind in onDestroy.
     */
    ImageView ivBack;
    ImageView ivMore;
    Toolbar toolbar;
    TextView tvNickname;
    ImageView mVoiceSignature;
    LinearLayout mVoiceSignatureLayout;
    TextView mVoicePrice;
    TextView mVideoPrice;
    LinearLayout mPriceLayout;
    TextView mOtherCharm1;
    TextView mOtherCharm2;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView mOtherSex;
    CircleImageView mLeftHead;
    TextView tvOtherfriendtitle;
    TextView tvOtherfriendtitlenext;
    ImageView mBigHeadImage;
    FrameLayout mRelationLayout;
    TextView tvSelftitle;
    TextView tvFriendtitlenext;
    TextView mEndText;
    TextView mOnlineText;
    TextView mFollowText;
    CircleImageView mRightHead;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;
    ImageView mVoiceImage;
    TextView mVoiceText;
    ImageView mVideoImage;
    TextView mVideoText;
    TextView mSignatureText;
    LinearLayout mSignatureLayout;
    ScaleTabLayout mTabLayout;
    ConstraintLayout mAndOtherLayout;
    ConstraintLayout mAndSelfLayout;
    TextView mOutText;
    LinearLayout mVipLayout;
    CircleImageView mLeftMyHead;
    CircleImageView mRightMyHead;
    ImageView tarenzhuyeJuba;
    MaterialRatingBar ratingBar;
    TextView score;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;
    View ratingbarWrap;
    private Unbinder unbinder;
    /**
     * userid comes from the intent; following mirrors the follow text and decides the next
     * request; headpho stays null until getUserInfo answers, and GuardDialog gets whatever it
     * holds when opened.
     */
    private String userid;
    private boolean following;
    private String headpho;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_info4);
        unbinder = ButterKnife.bind(this);
        userid = getIntent().getStringExtra("userid");
        // Shown at once, before the server answers, since it needs only the intent's id.
        rbID.setText("id：" + userid);
        UserService.getInstance().getUserInfo(userid, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject user) {
                if (isDestroyed()) {
                    return;   // left before the answer came; the views are unbound
                }
                tvNickname.setText(user.optString("nickname"));
                mSignatureText.setText(user.optString("memotext"));
                // sex "2" selects the lady icon; any other value, including a missing one
                // (optString gives ""), shows the man icon.
                mOtherSex.setImageResource("2".equals(user.optString("sex")) ? R.drawable.ranking_age_lady_icon : R.drawable.ranking_age_man_icon);
                headpho = user.optString("headpho");
                // The launcher icon shows while the photo loads.
                Glide.with(OtherUserInfoActivity4.this).load(headpho).placeholder(R.mipmap.ic_launcher).into(mBigHeadImage);
                // isfollow "1" means followed; any other value shows the follow text.
                showFollow("1".equals(user.optString("isfollow")));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    private void showFollow(boolean following) {
        // Stored so the next tap sends the opposite value.
        this.following = following;
        mFollowText.setText(following ? R.string.other_user_followed : R.string.other_user_follow);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.otheruerifo_follow:
                // Sends the flipped state and hands showFollow to follow as its callback, so the
                // text changes only through that callback.
                UserService.getInstance().follow(userid, !following, this::showFollow);
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                chooseGift();
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                // The guard dialog gets the photo URL loaded so far, or null before getUserInfo
                // answers.
                new GuardDialog(userid, headpho).show(getSupportFragmentManager(), "guard");
                break;
            case R.id.iv_more:
                new AccusationDialog(userid).show(getSupportFragmentManager(), "accusation");
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // The nickname is read from the view, so before getUserInfo answers it is whatever
                // text the layout holds; image and text views share each case, so either is a tap
                // target.
                chat(this, userid, tvNickname.getText().toString(), 0);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                chat(this, userid, tvNickname.getText().toString(), 1001);
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                chat(this, userid, tvNickname.getText().toString(), 1000);
                break;
            default:
                break;
        }
    }

    /** The chat with the user, then the call check of callType (1001 voice, 1000 video; 0 none). */
    public static void chat(Activity activity, String userid, String nickname, int callType) {
        // Only the id and nickname are set on the param handed to the chat screen.
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = userid;
        param.nickname = nickname;
        ChatIntentManager.navToMiChatActivity(activity, param, callType);
    }

    public void chooseGift() {
        chooseGift(this, userid);
    }

    /** The gifts offered, then ChooseGiftCountDialog sends the one picked. */
    public static void chooseGift(final FragmentActivity activity, final String userid) {
        chooseGift(activity, userid, null);
    }

    /** The same for a short video (videoId, else null): ChoosePriceDialog sends the gift for it. */
    public static void chooseGift(final FragmentActivity activity, final String userid, final String videoId) {
        // Mode "0" and scene "profile" fetch the gifts offered for this user; the same list serves
        // both the profile gift and the video gift.
        new GiftsService().getGiftsListByMode("0", "profile", userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(final GiftsListsInfo info) {
                // The answer can arrive after the activity is finishing or carry no list; then
                // nothing is shown.
                if (activity.isFinishing() || info == null || info.list == null) {
                    return;
                }
                String[] names = new String[info.list.size()];
                for (int i = 0; i < names.length; i++) {
                    // Each row reads name, two spaces, price, then 金币: a gift named Rose priced 10
                    // reads "Rose  10金币".
                    names[i] = info.list.get(i).name + "  " + info.list.get(i).price + "金币";
                }
                // which is the tapped row's index, the same index in info.list since names was
                // built in order. Without a videoId ChooseGiftCountDialog opens with scene
                // "profile"; with one ChoosePriceDialog opens for that video.
                new AlertDialog.Builder(activity).setTitle(R.string.gift_choose)
                        .setItems(names, (dialog, which) -> (videoId == null ? new ChooseGiftCountDialog(activity,
                                activity, info.list.get(which), userid, "profile", 2)
                                : new ChoosePriceDialog(userid, videoId, info.list.get(which), activity, activity))
                                .show(activity.getSupportFragmentManager(), "gift"))
                        .show();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** The "doubt" (report a fake profile) view stays hidden: no screen takes such reports yet. */
    public void doubt() {
    }
}
