package com.zallero.findmee.chat.ui.activity;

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
import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.widget.CircleImageView;
import com.quatetia.db.MsgRecordDB;
import com.tencent.TIMConversationType;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.ui.dialog.MiChatMoreInfoDialog;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.widget.MessageListView;
import com.zallero.findmee.chat.ui.widget.OtherUserMsgView;
import com.zallero.findmee.chat.ui.widget.VoiceSendingView;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.ToastUtil;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user (extras "userid", "nickname"): the messages kept by the IM server, oldest
 * first, and the keyboard to send text and emoticons. Each chat's messages are also kept on the
 * phone (MsgRecordDB) for the message tab.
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

    private String userid;
    private ChatService chatService;
    private final List<ChatMessage> messages = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected String getBarTitle() {
        return getIntent().getStringExtra("nickname");
    }

    @Override
    protected void getIntentData() {
        userid = getIntent().getStringExtra("userid");
    }

    @Override
    protected void initView() {
        ekBar.setOnKeyBoardListener(this);
        msg_listview.setAdapter(new MessageAdapter());
        mMichatGift.setOnClickListener(v -> onSendGifts());
        findViewById(R.id.michat_more).setOnClickListener(v -> MiChatMoreInfoDialog.newInstance(userid).show(getSupportFragmentManager(), "more"));
    }

    @Override
    protected void initData() {
        chatService = new ChatService(userid, TIMConversationType.C2C);
        chatService.getMessage(new ReqCallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> list) {
                mLodingMore.setVisibility(View.GONE);
                messages.clear();
                messages.addAll(list);
                showMessages();
                // the messages not yet kept on the phone: those after the ones it has
                for (int i = LitePal.where("user_id = ?", userid).find(MsgRecordDB.class).size(); i < list.size(); i++) {
                    keep(list.get(i));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                mLodingMore.setVisibility(View.GONE);
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void showMessages() {
        msg_listview.getAdapter().notifyDataSetChanged();
        msg_listview.scrollToPosition(Math.max(messages.size() - 1, 0));
    }

    private void keep(ChatMessage message) {
        new MsgRecordDB(message.isSelf() ? 2 : 1, String.valueOf(message.getTime()), userid, message.getSummary()).save();
    }

    @Override
    public void onSendText(String text) {
        chatService.sendMessage(new TextMessage(text), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage message) {
                messages.add(message);
                showMessages();
                keep(message);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    public void onSendGifts() {
    }

    @Override
    public void onCamera() {
    }

    @Override
    public void onCallAudio() {
    }

    @Override
    public void onTalk(View talk) {
    }

    public void fateInvitationView() {
    }

    /** A message a row: the user's own on the right. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_michat_msg, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatMessage message = messages.get(position);
            TextView text = holder.itemView.findViewById(R.id.tv_msg);
            text.setText(message.getSummary());
            text.setBackgroundResource(message.isSelf() ? R.color.colorPrimary : R.color.white);
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = message.isSelf() ? Gravity.END : Gravity.START;
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
