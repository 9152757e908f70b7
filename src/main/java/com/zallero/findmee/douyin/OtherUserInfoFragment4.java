/*
 * Shows the other users' short videos one at a time, each with its author's profile fetched
 * through UserService. onResume loads the list once through ShortVideoService. show(i) moves to a
 * video, clears user and asks for that video's author; the answer fills the views and sets user.
 * onViewClicked acts only once user is set and uses it with the current index for playback, moving
 * between videos, the author's full profile, calls, follow, guard, gifts, chat, praise, report and
 * the voice intro. unbinder is null once the view is gone, and every callback checks it before
 * touching views.
 */
package com.zallero.findmee.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.common.activity.VideoPlayer3;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.home.ui.fragment.ChoosePraiseCountDialog;
import com.zallero.findmee.home.ui.fragment.FollowDialog;
import com.zallero.findmee.home.ui.fragment.GuardDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.SvCallDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Home's short-video tab: the other users' short videos, one at a time with its author's profile
 * (left_view / right_view: the previous / next). The head photo plays the video (VideoPlayer3), the
 * name opens the author's whole profile (OtherUserInfoFragmentSlide); follow, guard, gifts, praise,
 * chat, report, the voice intro and calls (SvCallDialog).
 */
public class OtherUserInfoFragment4 extends Fragment {
    TextView tvNickname;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView auth_status_iv;
    View onLineStatusView;
    ImageView vipStatusIv;
    ImageView manChatVipIv;
    ImageView mBigHeadImage;
    TextView mFollowText;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;
    ScaleTabLayout mTabLayout;
    LinearLayout mVipLayout;
    ImageView tarenzhuyeJuba;
    ImageView ivGH;
    ImageView ivJinWu;
    ImageView ivXuanFei;
    LinearLayout llb;
    LinearLayout llCallVideoFloat;
    View newJinWuLl;
    ImageView likeIcon;
    TextView memotext;
    View voice_view;
    VoiceAnimateView2 voice_animate_view;
    TextView voice_time;
    ImageView fate_call_voice_play_icon;
    View otheruerifo_voice_view;
    private Unbinder unbinder;
    /**
     * Starts empty, not null, so onResume's length check works before the first load; only a
     * non-empty server list replaces it.
     */
    private JSONArray videos = new JSONArray();
    /**
     * Position in videos of the video shown; set by show.
     */
    private int index;
    /** The author of the video shown, once the server told. */
    private JSONObject user;
    /**
     * The shown author's follow state as last passed to showFollow; FollowDialog receives it.
     */
    private boolean following;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_user_info4, container, false);
        unbinder = ButterKnife.bind(this, view);
        // These three get listeners here, and all clicks go to onViewClicked, which ignores them
        // until the author is known.
        for (View clicked : new View[]{mBigHeadImage, tvNickname, llCallVideoFloat}) {
            clicked.setOnClickListener(this::onViewClicked);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the list only while none is held, so coming back to the tab keeps the same videos
        // and position.
        if (videos.length() > 0) {
            return;
        }
        new ShortVideoService().getList(new ReqCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray list) {
                // The answer is dropped if the view was destroyed meanwhile or the list is null or
                // empty; videos then stays empty, and the next onResume asks again.
                if (unbinder != null && list != null && list.length() > 0) {
                    videos = list;
                    show(0);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    /** The video at i and its author. */
    private void show(int i) {
        index = i;
        // Cleared before the request so clicks are ignored until this video's author arrives.
        user = null;
        final String userid = videos.optJSONObject(i).optString("userid");
        // The id comes from the list entry and shows at once; the rest waits for the profile.
        rbID.setText("id：" + userid);
        UserService.getInstance().getUserInfo(userid, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject info) {
                // Answers can come back out of order when the user moves quickly, so a profile is
                // used only if the video now shown has the same author. For example, show(0) for
                // author A and then show(1) for author B: A's late answer is dropped.
                if (unbinder == null || !userid.equals(videos.optJSONObject(index).optString("userid"))) {
                    return;   // gone, or another video shown meanwhile
                }
                user = info;
                tvNickname.setText(info.optString("nickname"));
                memotext.setText(info.optString("memotext"));
                Glide.with(OtherUserInfoFragment4.this).load(info.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(mBigHeadImage);
                // The voice view appears only when voice_url is non-empty; voice_time is shown
                // with a trailing double quote.
                otheruerifo_voice_view.setVisibility(info.optString("voice_url").isEmpty() ? View.GONE : View.VISIBLE);
                voice_time.setText(info.optString("voice_time") + "\"");
                // Only the string "1" counts as followed.
                showFollow("1".equals(info.optString("isfollow")));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /**
     * Also passed to FollowDialog as its callback, so the dialog's result updates both the field
     * and the label.
     */
    private void showFollow(boolean following) {
        this.following = following;
        mFollowText.setText(following ? R.string.other_user_followed : R.string.other_user_follow);
    }

    public void onViewClicked(View v) {
        // Every click waits for the author, including moving between videos. user stays null while
        // the profile loads and after it fails.
        if (user == null) {
            return;   // no video, or its author not known yet
        }
        String userid = user.optString("userid");
        switch (v.getId()) {
            case R.id.left_view:
            case R.id.right_view:
                // Steps one back for left_view and one forward for right_view, and ignores steps
                // past either end. At index 0, left gives -1; with 3 videos, right at index 2
                // gives 3; neither does anything.
                int i = index + (v.getId() == R.id.left_view ? -1 : 1);
                if (i >= 0 && i < videos.length()) {
                    show(i);
                }
                break;
            case R.id.otheruerifo_big_head:
                // Plays the url of the video at index, not a profile video.
                startActivity(new Intent(getActivity(), VideoPlayer3.class).putExtra("path", videos.optJSONObject(index).optString("url")));
                break;
            case R.id.otheruerifo_name:
                // Adds the full profile over the whole activity content and on the back stack, so
                // popping the stack returns here with this fragment's state kept.
                getParentFragmentManager().beginTransaction().add(android.R.id.content, new OtherUserInfoFragmentSlide(userid))
                        .addToBackStack(null).commit();
                break;
            case R.id.callVideoFloat:
                // The call dialog gets the author's voice and video prices as the profile's
                // strings.
                new SvCallDialog(userid, user.optString("nickname"), user.optString("voice_price"), user.optString("video_price"))
                        .show(getParentFragmentManager(), "call");
                break;
            case R.id.otheruerifo_follow:
                new FollowDialog(userid, user.optString("headpho"), user.optString("nickname"), following,
                        this::showFollow).show(getParentFragmentManager(), "follow");
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                new GuardDialog(userid, user.optString("headpho")).show(getParentFragmentManager(), "guard");
                break;
            case R.id.otheruerifo_gift_view:
                // a gift for the video shown (the stand-in's videos are known by their url)
                OtherUserInfoActivity4.chooseGift(requireActivity(), userid, videos.optJSONObject(index).optString("url"));
                break;
            case R.id.otheruerifo_message_view:
                OtherUserInfoActivity4.chat(requireActivity(), userid, user.optString("nickname"), 0);
                break;
            case R.id.like_icon_view:
                ChoosePraiseCountDialog.praise(requireActivity(), userid);
                break;
            case R.id.iv_more:
                new AccusationDialog(userid).show(getParentFragmentManager(), "accusation");
                break;
            case R.id.otheruerifo_voice_view:
                // Plays the author's voice_url with no listener.
                MediaPlayerAudioUtils.getInstance().play(user.optString("voice_url"), null);
                break;
            default:
                break;
        }
    }
}
