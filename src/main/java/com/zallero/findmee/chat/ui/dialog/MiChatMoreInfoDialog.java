/*
 * A sheet in the chat about the other user. The user id travels in the fragment arguments; when
 * the view is created, one UserService request fills the head, nickname and signature and sets the
 * follow icon. A tap on the info area opens that user's profile, and a tap on the follow icon asks
 * for the opposite of the current state. The unbinder field doubles as a sign that the view is
 * still there, so replies that arrive after the sheet closes touch no views.
 */
package com.zallero.findmee.chat.ui.dialog;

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
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The chat's more-info sheet about the other user (argument "userid"): head, nickname and
 * signature (a tap opens the profile), follow or unfollow, close.
 */
public class MiChatMoreInfoDialog extends DialogFragment {
    View statusView;
    CircleImageView userHead;
    TextView userNick;
    TextView userInfo;
    TextView item4;
    ImageView followIv;
    LinearLayout vipLayout;
    private Unbinder unbinder;
    private String userid;
    private boolean following;

    /**
     * Sets the id as an argument rather than a field, so it survives the fragment being recreated.
     */
    public static MiChatMoreInfoDialog newInstance(String userid) {
        MiChatMoreInfoDialog dialog = new MiChatMoreInfoDialog();
        Bundle args = new Bundle();
        args.putString("userid", userid);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_michat_more_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Read again on each view creation, so clicks always use the id from the arguments.
        userid = getArguments().getString("userid");
        UserService.getInstance().getUserInfo(userid, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject user) {
                // A null unbinder means onDestroyView has run, so a late reply is dropped.
                if (unbinder == null) {
                    return;
                }
                userNick.setText(user.optString("nickname"));
                userInfo.setText(user.optString("memotext"));
                Glide.with(MiChatMoreInfoDialog.this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(userHead);
                // Only the text "1" counts as following; a missing or other value shows the follow
                // icon.
                showFollow("1".equals(user.optString("isfollow")));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Shows only a toast, so no view check is needed.
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Cleared after unbinding so the pending callbacks see that the view is gone.
        unbinder = null;
        super.onDestroyView();
    }

    private void showFollow(boolean following) {
        // Kept so the next tap asks for the opposite state.
        this.following = following;
        followIv.setImageResource(following ? R.mipmap.debug_ic_ok : R.drawable.michat_follow_icon);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.user_info_view:
                // Opens the profile for the same id and closes the sheet.
                startActivity(new Intent(getActivity(), OtherUserInfoActivity4.class).putExtra("userid", userid));
                dismiss();
                break;
            case R.id.follow_iv:
                // The icon shows the state passed to the callback, not the one requested, and only
                // while the view still exists.
                UserService.getInstance().follow(userid, !following, follow -> {
                    if (unbinder != null) {
                        showFollow(follow);
                    }
                });
                break;
            default:
                break;
        }
    }
}
