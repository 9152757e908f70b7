/*
 * Shows one user's full profile, for the id given to the constructor. onCreateView binds the
 * views, shows the id and requests the profile from UserService. The answer fills the name, memo,
 * sex icon, head photo, voice length and follow state, and keeps headpho. onViewClicked handles
 * back, follow, gifts, guard, report and the three chat buttons. unbinder becomes null in
 * onDestroyView, which tells late callbacks that the views are gone.
 */
package com.zallero.findmee.douyin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.home.ui.fragment.GuardDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A short video author's whole profile, over the short-video tab (iv_back returns): as
 * OtherUserInfoActivity4, follow, guard, gifts, chat, calls and the report (iv_more).
 */
public class OtherUserInfoFragmentSlide extends Fragment {
    TextView tvNickname;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView mOtherSex;
    ImageView mBigHeadImage;
    TextView mFollowText;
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
    ScaleTabLayout mTabLayout;
    LinearLayout mVipLayout;
    ImageView tarenzhuyeJuba;
    FrameLayout otheruerifo_fragment;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;
    NestedScrollView nestedScrollView;
    TextView memotext;
    View voice_view;
    VoiceAnimateView2 voice_animate_view;
    TextView voice_time;
    ImageView fate_call_voice_play_icon;
    private Unbinder unbinder;
    /**
     * Set only by the one-argument constructor; the no-argument one leaves it null.
     */
    private String userid;
    /**
     * Null until the profile arrives; GuardDialog gets whatever it holds at the time of the click.
     */
    private String headpho;
    /**
     * The follow state last shown; a follow click asks for its opposite.
     */
    private boolean following;

    public OtherUserInfoFragmentSlide() {
    }

    public OtherUserInfoFragmentSlide(String userid) {
        this.userid = userid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_user_info_slide, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The id shows at once, before the profile request returns.
        rbID.setText("id：" + userid);
        UserService.getInstance().getUserInfo(userid, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject user) {
                // The view may be destroyed before the answer comes back; then nothing is touched.
                if (unbinder == null) {
                    return;
                }
                tvNickname.setText(user.optString("nickname"));
                memotext.setText(user.optString("memotext"));
                // A sex of "2" picks the lady icon; any other value, including empty, picks the
                // man icon.
                mOtherSex.setImageResource("2".equals(user.optString("sex")) ? R.drawable.ranking_age_lady_icon : R.drawable.ranking_age_man_icon);
                headpho = user.optString("headpho");
                Glide.with(OtherUserInfoFragmentSlide.this).load(headpho).placeholder(R.mipmap.ic_launcher).into(mBigHeadImage);
                voice_view.setVisibility(user.optString("voice_url").isEmpty() ? View.GONE : View.VISIBLE);
                voice_time.setText(user.optString("voice_time") + "\"");
                // Only the string "1" counts as followed.
                showFollow("1".equals(user.optString("isfollow")));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    private void showFollow(boolean following) {
        this.following = following;
        mFollowText.setText(following ? R.string.other_user_followed : R.string.other_user_follow);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Pops the back-stack entry that OtherUserInfoFragment4 added, returning to the
                // short-video tab.
                getParentFragmentManager().popBackStack();
                break;
            case R.id.otheruerifo_follow:
                // Asks UserService for the opposite of the shown state. The label follows the
                // boolean the callback returns, not the one requested, and the result is dropped
                // if the view is gone.
                UserService.getInstance().follow(userid, !following, follow -> {
                    if (unbinder != null) {
                        showFollow(follow);
                    }
                });
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                // Unlike the short-video tab, no video url is passed with the gift.
                OtherUserInfoActivity4.chooseGift(requireActivity(), userid);
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                new GuardDialog(userid, headpho).show(getParentFragmentManager(), "guard");
                break;
            case R.id.iv_more:
                new AccusationDialog(userid).show(getParentFragmentManager(), "accusation");
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // The nickname is read from the view, so before the profile arrives it is whatever
                // text the layout holds.
                OtherUserInfoActivity4.chat(requireActivity(), userid, tvNickname.getText().toString(), 0);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                // The same chat call as the message button; only the last argument differs, 1001
                // here and 1000 for the video button.
                OtherUserInfoActivity4.chat(requireActivity(), userid, tvNickname.getText().toString(), 1001);
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                OtherUserInfoActivity4.chat(requireActivity(), userid, tvNickname.getText().toString(), 1000);
                break;
            default:
                break;
        }
    }
}
