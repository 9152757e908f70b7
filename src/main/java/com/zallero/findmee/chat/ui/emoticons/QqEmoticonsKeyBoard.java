/*
 * A custom chat keyboard view. It inflates its layout into itself, binds its views, fills the
 * emoji grid and wires send and the talk button. The voice button switches between typing and
 * talking, while the emoticon and more buttons toggle their panels in the FuncLayout. Sending,
 * gifts, camera, audio call and talk presses go to the OnKeyBoardListener, which must be set
 * before those buttons are used.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetia.bean.DebugData;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;

import butterknife.ButterKnife;

/**
 * The chat's keyboard: the input with send, and the buttons for voice, camera, audio call, gifts,
 * emoticons (a panel of emoji put into the input) and more (a panel). The buttons' jobs go to the
 * chat through OnKeyBoardListener.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    EmoticonsEditText etChat;
    Button btnSend;
    Button btnTalk;
    Button btnVoice;
    Button btnEmoticon;
    Button btnPlus;
    LinearLayout noShowLayout;
    LinearLayout showLayout;
    ImageView btn_sendgifts;
    ImageView btn_red_packet;
    ImageView btnCallVideo;
    ImageView btn_call_audio;
    FuncLayout lyKvml;
    LinearLayout mBottomLayout;
    LinearLayout mNoShowBottomLayout;
    EmoticonsEditText mEditTextNoShow;
    Button mVoiceBtnNoShow;
    ImageView mGiftBtnNoShow;
    ImageView mRedBtnNoShow;
    Button mTalkBtnNoShow;
    Button mEmoticonBtnNoShow;
    Button mSendBtnNoShow;
    Button mPlusBtnNoShow;
    ImageView btnCallAudioNoShow;
    ImageView btnCallVideoNoShow;
    LinearLayout llCWords;
    ConstraintLayout cl_layout;

    /**
     * Null until setOnKeyBoardListener is called; only send checks for null.
     */
    private OnKeyBoardListener listener;

    public interface OnKeyBoardListener {
        /**
         * Receives trimmed, non-empty text after the input has already been cleared.
         */
        void onSendText(String text);

        void onSendGifts();

        void onCamera();

        void onCallAudio();

        /** The talk button is pressed (down) or let go. */
        void onTalk(boolean down);
    }

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before binding, since binding looks up the
        // inflated views.
        LayoutInflater.from(context).inflate(R.layout.view_qq_emoticons_keyboard, this);
        ButterKnife.bind(this);
        GridView emoticons = findViewById(R.id.gv_emoticon);
        // Each cell shows one entry of DebugData.getEmilioData in tv_emilio.
        emoticons.setAdapter(new ArrayAdapter<>(context, R.layout.debug_item_emilio, R.id.tv_emilio, DebugData.getEmilioData()));
        emoticons.setOnItemClickListener((parent, view, position, id) ->
                etChat.getText().insert(etChat.getSelectionStart(), (String) parent.getItemAtPosition(position)));
        btnSend.setOnClickListener(v -> {
            // Whitespace-only input sends nothing and is left in place.
            String text = etChat.getText().toString().trim();
            if (!text.isEmpty() && listener != null) {
                // Cleared before the callback, so the listener may set new text without losing it.
                etChat.setText("");
                listener.onSendText(text);
            }
        });
        btnTalk.setOnTouchListener((v, event) -> {
            // Only press and release are reported; moves and other actions are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                listener.onTalk(event.getAction() == MotionEvent.ACTION_DOWN);
            }
            // Consumes every event, so the talk button never gets a click.
            return true;
        });
    }

    public void setOnKeyBoardListener(OnKeyBoardListener listener) {
        this.listener = listener;
    }

    /** The panel of more jobs, where the chat adds its own. */
    public View getMoreLayout() {
        // The same layout btn_plug toggles.
        return findViewById(R.id.ll_more);
    }

    /** Switches between typing and the talk button. */
    public void btn_voice() {
        // Decides from the talk button's visibility: when it is hidden, it is shown and the input
        // and send are hidden.
        boolean talk = btnTalk.getVisibility() != VISIBLE;
        btnTalk.setVisibility(talk ? VISIBLE : GONE);
        etChat.setVisibility(talk ? GONE : VISIBLE);
        btnSend.setVisibility(talk ? GONE : VISIBLE);
        // The panel is closed in either direction.
        lyKvml.setVisibility(GONE);
    }

    public void btn_emoticon() {
        // Opens or closes the panel holding the emoji grid.
        lyKvml.toggleFuncView(R.id.gv_emoticon);
    }

    public void btn_plug() {
        lyKvml.toggleFuncView(R.id.ll_more);
    }

    public void btn_sendgifts() {
        listener.onSendGifts();
    }

    /** No red packets in the project: the button stays hidden. */
    public void btn_red_packet() {
    }

    public void btn_camera() {
        listener.onCamera();
    }

    public void btn_call_audio() {
        listener.onCallAudio();
    }
}
