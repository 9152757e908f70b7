/*
 * Shows the chat with one user. initData loads the conversation through ChatService into the
 * messages list that MessageAdapter draws. It then stores on the phone, through LitePal and
 * MsgRecordDB, only the loaded messages beyond the count already stored for this user. Text,
 * location, camera picture and voice recording are all sent through ChatService. Pictures and
 * recordings are uploaded first, and the returned url is what gets sent. The shared sent callback
 * appends the server's copy of each message, scrolls to it and stores it. Voice and video calls go
 * through callCheck, which runs one check at a time; gifts are picked from a list and then counted
 * in ChooseGiftCountDialog.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.buihha.audiorecorder.Mp3Recorder;
import com.mm.framework.widget.CircleImageView;
import com.quatetia.db.MsgRecordDB;
import com.tencent.TIMConversationType;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.entity.ImageMessage;
import com.zallero.findmee.chat.entity.LocationMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.ui.dialog.MiChatMoreInfoDialog;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.widget.MessageListView;
import com.zallero.findmee.chat.ui.widget.OtherUserMsgView;
import com.zallero.findmee.chat.ui.widget.VoiceSendingView;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.personal.entity.PicTranslateBean;
import com.zallero.findmee.personal.entity.UpLoadBean;
import com.zallero.findmee.upload.UploadFileService;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;

import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat with one user (extras "userid", "nickname"): the messages kept by the IM server, oldest
 * first, and the keyboard to send text and emoticons. Each chat's messages are also kept on the
 * phone (MsgRecordDB) for the message tab. Extra "call_type" (1001, 1000) starts that call's check.
 */
public class MiChatActivity extends MichatBaseActivity implements QqEmoticonsKeyBoard.OnKeyBoardListener {
    MessageListView msg_listview;
    QqEmoticonsKeyBoard ekBar;
    ProgressBar mLodingMore;
    VoiceSendingView voiceSendingView;
    ImageView mMichatGift;
    ImageView mMichatPhone;
    ImageView mMichatVideo;
    ImageView mMichatRedPacket;
    TextView mMichaTextBind;
    RelativeLayout relativeLayoutBind;
    ImageView mHotheart_IV;
    TextView mMichatGiftText;
    TextView mMichatPhoneText;
    TextView mMichatVideoText;
    TextView mMichatRedPacketText;
    RelativeLayout mGuideLayout;
    ImageView michatVideoImage;
    ImageView michatPhoneImage;
    ImageView michatRedPacketImage;
    ImageView michatGiftImage;
    OtherUserMsgView unReadUserView;
    View topFateInvitationGirlCardView;
    TextView fateContentTv;
    CircleImageView fate_civ_head1;
    CircleImageView fate_civ_head2;
    CircleImageView circle_iv_1;
    CircleImageView circle_iv_2;
    TextView tv_love_process_bar_relation;
    TextView tv_love_process_bar_day;
    TextView tv_love_process_bar_intimate;
    LinearLayout ll_both_info;
    LinearLayout ll_avatar;

    /**
     * Request codes that tell onActivityResult which screen answered: the camera picker (188) or
     * MyLocationActivity (189).
     */
    private static final int REQUEST_CAMERA = 188;
    private static final int REQUEST_LOCATION = 189;
    /**
     * The recording in progress, or null when none is running. onTalk uses it both to stop
     * recording and to tell whether a release has anything to send.
     */
    private Mp3Recorder recorder;
    /**
     * The file being recorded. Its path is what gets uploaded when the talk button is released.
     */
    private File voice;
    /** No call check is under way (set back by the call check's answer). */
    boolean isClick = true;
    UserService userService = UserService.getInstance();
    /** The call's time limit (s) when the call check's answer could not be read. */
    int MAX_CALL_TIME = 3600;
    static int jumpFlag;
    String TAG = MiChatActivity.class.getSimpleName();
    /**
     * The other user, read from the "userid" extra. Every request this screen makes, from messages
     * to gifts to call checks, is for this user.
     */
    private String userid;
    private ChatService chatService;
    /**
     * The rows of MessageAdapter, in the order the server returned them. The list is replaced on
     * load and appended after each successful send.
     */
    private final List<ChatMessage> messages = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected String getBarTitle() {
        // ChatIntentManager puts the nickname here, or, when the nickname is empty, the
        // customer-service label or the userid.
        return getIntent().getStringExtra("nickname");
    }

    @Override
    protected void getIntentData() {
        // Replaces the base class's intent reading. Only userid is kept; the nickname is read in
        // getBarTitle.
        userid = getIntent().getStringExtra("userid");
    }

    @Override
    protected void initView() {
        ekBar.setOnKeyBoardListener(this);
        msg_listview.setAdapter(new MessageAdapter());
        mMichatGift.setOnClickListener(v -> onSendGifts());
        // The voice (1001) and video (1000) buttons both go through callCheck, so a second tap
        // while a check is pending does nothing. The video callback is also passed whether
        // VersionUtil.newSDKVersion is non-empty.
        mMichatPhone.setOnClickListener(v -> callCheck(1001, new MiChatActivity$25(this, userid, this, 1, 1001, "message")));
        mMichatVideo.setOnClickListener(v -> callCheck(1000, new MiChatActivity$27(this, userid,
                !VersionUtil.newSDKVersion.isEmpty(), this, 2, 1000, "message", this)));
        // The fate invitation card is shown only when AppConstants.SELF_SEX is "1".
        topFateInvitationGirlCardView.setVisibility("1".equals(AppConstants.SELF_SEX) ? View.VISIBLE : View.GONE);
        // The place picked on the map comes back to onActivityResult under REQUEST_LOCATION.
        findViewById(R.id.tv_more_location).setOnClickListener(v -> startActivityForResult(new Intent(this, MyLocationActivity.class), REQUEST_LOCATION));
        findViewById(R.id.michat_more).setOnClickListener(v -> MiChatMoreInfoDialog.newInstance(userid).show(getSupportFragmentManager(), "more"));
    }

    @Override
    protected void initData() {
        // chatService must exist before the click below, because callCheck sends through it.
        chatService = new ChatService(userid, TIMConversationType.C2C);
        int callType = getIntent().getIntExtra("call_type", 0);   // a call asked for outside the chat
        // performClick runs the same check as a tap. 1000 picks the video button; any other
        // non-zero value, such as 1001, picks the voice button.
        if (callType != 0) {
            (callType == 1000 ? mMichatVideo : mMichatPhone).performClick();
        }
        chatService.getMessage(new ReqCallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> list) {
                mLodingMore.setVisibility(View.GONE);
                // Clearing before adding makes the list mirror the server's answer rather than
                // grow on each load.
                messages.clear();
                messages.addAll(list);
                showMessages();
                // the messages not yet kept on the phone: those after the ones it has
                for (int i = LitePal.where("user_id = ?", userid).find(MsgRecordDB.class).size(); i < list.size(); i++) {
                    // With 5 rows already stored for userid and 8 messages loaded, indices 5 to 7
                    // are stored. When the phone already holds as many rows or more, nothing is
                    // stored.
                    keep(list.get(i));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The spinner is hidden on failure too, so it does not keep spinning.
                mLodingMore.setVisibility(View.GONE);
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void showMessages() {
        msg_listview.getAdapter().notifyDataSetChanged();
        // Math.max keeps the position at 0 for an empty list instead of -1.
        msg_listview.scrollToPosition(Math.max(messages.size() - 1, 0));
    }

    private void keep(ChatMessage message) {
        // The first argument is 2 for the user's own messages and 1 for the other user's. The time
        // is stored as text. For pictures and voice, the summary stored is the url the adapter
        // loads.
        new MsgRecordDB(message.isSelf() ? 2 : 1, String.valueOf(message.getTime()), userid, message.getSummary()).save();
    }

    /** A message sent: shown and kept. */
    private final ReqCallback<ChatMessage> sent = new ReqCallback<ChatMessage>() {
        @Override
        public void onSuccess(ChatMessage message) {
            // A row is added only once the server answers, so a failed send leaves the list
            // unchanged.
            messages.add(message);
            showMessages();
            keep(message);
        }

        @Override
        public void onFail(int errCode, String errMsg) {
            ToastUtil.showShortToastCenter(errMsg);
        }
    };

    @Override
    public void onSendText(String text) {
        // Text goes out as is, with emoticons inside it, and comes back through sent.
        chatService.sendMessage(new TextMessage(text), sent);
    }

    /** The gifts offered, then ChooseGiftCountDialog sends the one picked. */
    @Override
    public void onSendGifts() {
        // Gifts are requested for mode "0" and source "message", as used elsewhere in this chat.
        new GiftsService().getGiftsListByMode("0", "message", userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo info) {
                // The answer can arrive after the screen has closed. A null info or list shows
                // nothing.
                if (isFinishing() || info == null || info.list == null) {
                    return;
                }
                String[] names = new String[info.list.size()];
                for (int i = 0; i < names.length; i++) {
                    // A gift named Rose priced 10 gives the row "Rose  10金币".
                    names[i] = info.list.get(i).name + "  " + info.list.get(i).price + "金币";
                }
                // which is the tapped row's index, and it matches the same index in info.list.
                new AlertDialog.Builder(MiChatActivity.this).setTitle(R.string.gift_choose)
                        .setItems(names, (dialog, which) -> new ChooseGiftCountDialog(MiChatActivity.this,
                                MiChatActivity.this, info.list.get(which), userid, "message", 2)
                                .show(getSupportFragmentManager(), "gift"))
                        .show();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    public void onCamera() {
        PictureSelectorUtil.openCamera(this, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place JSON in the "location" extra is sent unchanged.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            chatService.sendMessage(new LocationMessage(data.getStringExtra("location")), sent);
            return;
        }
        // Cancelled pickers and any other request codes are ignored.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK) {
            return;
        }
        // Only the first picked item is used, and its compressed file is preferred when one
        // exists.
        LocalMedia picture = PictureSelector.obtainMultipleResult(data).get(0);
        new FileUploadService().uploadFile(new File(picture.isCompressed() ? picture.getCompressPath() : picture.getPath()),
                new ReqCallback<List<UploadFileBean>>() {
                    @Override
                    public void onSuccess(List<UploadFileBean> files) {
                        // The location of the first uploaded file becomes the picture message's
                        // url.
                        chatService.sendMessage(new ImageMessage(files.get(0).getData().getLocation()), sent);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
    }

    @Override
    public void onCallAudio() {
        // The keyboard's call button runs the same voice check (1001) as the phone button.
        callCheck(1001, new MiChatActivity$26(this, userid, this, 1, 1001, "message", this));
    }

    /** Records while the talk button is held, then sends the recording. */
    @Override
    public void onTalk(boolean down) {
        if (down) {
            // The file is named with the current time in milliseconds, and mkdirs creates the
            // folder when it is missing.
            voice = new File(FileUtil.VOICE_PATH, System.currentTimeMillis() + ".mp3");
            voice.getParentFile().mkdirs();
            recorder = new Mp3Recorder();
            try {
                recorder.startRecording(voice.getParent(), voice.getName());
                voiceSendingView.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                // When recording fails to start, recorder stays null, so the release returns
                // without sending.
                recorder = null;
            }
            return;
        }
        // A release with no recording running returns without sending, for example after a failed
        // start.
        if (recorder == null) {
            return;
        }
        recorder.stopRecording();
        // Clearing recorder makes any further release ignored until the next press.
        recorder = null;
        voiceSendingView.setVisibility(View.GONE);
        PicTranslateBean bean = new PicTranslateBean();
        // The local path is uploaded as "audio", and result.url is sent as the voice message.
        bean.img_url = voice.getPath();
        new UploadFileService().uploadFile("audio", "N", Collections.singletonList(bean), new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean result) {
                chatService.sendMessage(new VoiceMessage(result.url), sent);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    public void fateInvitationView() {
        // Runs the same video check (1000) as the video button, with the card's own callback.
        callCheck(1000, new MiChatActivity$28(this, userid, this, 2, 1000, "message", this));
    }

    /** Asks the server whether this user may be called (type 1001 voice, 1000 video); one at a time. */
    private void callCheck(int type, ReqCallback<String> callback) {
        // isClick stays false until the check's callback sets it back, and taps in the meantime
        // are dropped.
        if (!isClick) {
            return;
        }
        isClick = false;
        // The progress dialog opens here; nothing in this method dismisses it.
        ProgressDialogUtils.showProgressDialog(this, getString(R.string.michat_call_checking));
        chatService.callCheck(type, callback);
    }

    /** A message a row: the user's own on the right. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_michat_msg, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatMessage message = messages.get(position);
            TextView text = holder.itemView.findViewById(R.id.tv_msg);
            ImageView picture = holder.itemView.findViewById(R.id.iv_msg);
            // The kind comes from getDesc, which is "" for text and otherwise the server's type.
            // Any type besides image, voice and location is shown as plain text.
            boolean image = "image".equals(message.getDesc());
            boolean voice = "voice".equals(message.getDesc());
            boolean location = "location".equals(message.getDesc());
            // Every bind sets both visibility and the click listener, with null for plain text, so
            // a recycled row never keeps an earlier message's state.
            text.setVisibility(image ? View.GONE : View.VISIBLE);
            // a voice message plays on a tap, a location opens on the map
            text.setOnClickListener(voice ? v -> MediaPlayerAudioUtils.getInstance().play(message.getSummary(), null)
                    : location ? v -> startActivity(new Intent(MiChatActivity.this, SeeLocationActivity.class).putExtra("location", message.getSummary()))
                    : null);
            picture.setVisibility(image ? View.VISIBLE : View.GONE);
            if (image) {
                // For a picture, the summary is its url.
                Glide.with(MiChatActivity.this).load(message.getSummary()).into(picture);
            }
            // A location row shows its place's title in the location string; a voice row shows a
            // fixed label.
            text.setText(voice ? getString(R.string.michat_voice_message)
                    : location ? getString(R.string.michat_location_message, placeTitle(message.getSummary())) : message.getSummary());
            text.setBackgroundResource(message.isSelf() ? R.color.colorPrimary : R.color.white);
            // The casts require tv_msg and iv_msg to sit directly in a FrameLayout in
            // item_michat_msg.
            int gravity = message.isSelf() ? Gravity.END : Gravity.START;
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = gravity;
            ((FrameLayout.LayoutParams) picture.getLayoutParams()).gravity = gravity;
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Returns the title of a place's JSON; place text that is not JSON comes back unchanged.
         * JSON without a title gives "".
         */
        private String placeTitle(String place) {
            try {
                return new JSONObject(place).optString("title");
            } catch (Exception e) {
                return place;
            }
        }
    }
}
