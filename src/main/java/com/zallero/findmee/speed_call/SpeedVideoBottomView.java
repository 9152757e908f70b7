/*
 * Provides the bottom control strip of a speed video call as a FrameLayout that inflates its own
 * layout. The strip holds two alternative panels, an in-call control row and an incoming-call
 * accept panel, which the show methods switch between. Every clickable button routes through one
 * click handler, which forwards an OperationType to the OnControlListener; for speaker and mute it
 * also repaints the icon from CallControl state. setCallControl and setOnControlListener must both
 * be called before any tap, because onClick uses them without null checks. The visibility of the
 * answer and reject buttons depends on the global MiChatApplication.isOnSpeed flag and on the
 * fateCall setting.
 */
package com.zallero.findmee.speed_call;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.entity.CallControl;
import com.zallero.findmee.call.entity.OperationType;
import com.zallero.findmee.call.ui.widget.OnControlListener;
import com.zallero.findmee.common.widget.instructseekbar.BubbleSeekBar;
import com.zallero.findmee.new_login.UserLoginHelper;

public class SpeedVideoBottomView extends FrameLayout implements View.OnClickListener{
	private Context              mContext;

	public ImageView iv_loudspeaker;
	public ImageView iv_beauty;
	public ImageView iv_sendgifts;
	public ImageView iv_muted;
	public ImageView iv_packup;
	public ImageView iv_hangup;
	public ImageView iv_changecamera;

	public BubbleSeekBar sb_beauty_progress;
	public BubbleSeekBar sb_Whitening_progress;

	public ConstraintLayout callAcceptView;
	public ImageView mAppeptLoudspeaker;
	public ImageView mAppeptqQuickreply;
	public ImageView mAppeptMuted;
	public TextView  mAppeptAnswer;
	public TextView  mAppeptReject;

	private CallControl          callControl;
	private OnControlListener    onControlListener;
	public ImageView debug_video_beauty_image;

	private ConstraintLayout mControlLayout;
	 /**
	  * This is read only when answer and reject visibility is computed; it is still false while
	  * the constructor runs, so setFateCall is the way to change it.
	  */
	 private boolean fateCall = false;

	public SpeedVideoBottomView(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}

	public SpeedVideoBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}

	public SpeedVideoBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		initView();
	}

	/**
	 * Each constructor calls this. Inflation attaches the layout to this view, so findViewById
	 * here finds the inflated children, and the control buttons are looked up inside
	 * mControlLayout.
	 */
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_speed_video_bottom, this);
		sb_beauty_progress = findViewById(R.id.sb_beauty_progress);
		sb_Whitening_progress = findViewById(R.id.sb_Whitening_progress);
		mControlLayout = findViewById(R.id.ll_control_layout);
		iv_loudspeaker = mControlLayout.findViewById(R.id.iv_loudspeaker);
		iv_beauty = mControlLayout.findViewById(R.id.iv_beauty);
		iv_sendgifts = mControlLayout.findViewById(R.id.iv_sendgifts);
		iv_muted = mControlLayout.findViewById(R.id.iv_muted);
		iv_packup = mControlLayout.findViewById(R.id.iv_packup);
		iv_hangup = mControlLayout.findViewById(R.id.iv_hangup);
		iv_changecamera = mControlLayout.findViewById(R.id.iv_changecamera);


		TextView mTextBeautyLayout = mControlLayout.findViewById(R.id.iv_beauty_text);
		TextView mSendGiftsText = mControlLayout.findViewById(R.id.call_video_send_gift_text);

		TextView mDebugTextBeautyLayout = mControlLayout.findViewById(R.id.debug_video_beauty_text);
		debug_video_beauty_image = mControlLayout.findViewById(R.id.debug_video_beauty_image);
		// One mode shows the debug beauty entry and hides the normal beauty and gift controls; the
		// other does the reverse. INVISIBLE rather than GONE keeps their space, so the row layout
		// stays the same in both modes.
		if(UserLoginHelper.IS_MI()){
			mDebugTextBeautyLayout.setVisibility(VISIBLE);
			debug_video_beauty_image.setVisibility(VISIBLE);
			iv_beauty.setVisibility(INVISIBLE);
			mTextBeautyLayout.setVisibility(INVISIBLE);
			mSendGiftsText.setVisibility(INVISIBLE);
			iv_sendgifts.setVisibility(INVISIBLE);
		}else {
			iv_beauty.setVisibility(VISIBLE);
			mTextBeautyLayout.setVisibility(VISIBLE);
			mSendGiftsText.setVisibility(VISIBLE);
			iv_sendgifts.setVisibility(VISIBLE);
			mDebugTextBeautyLayout.setVisibility(INVISIBLE);
			debug_video_beauty_image.setVisibility(INVISIBLE);
		}



		iv_loudspeaker.setOnClickListener(this);
		iv_beauty.setOnClickListener(this);
		iv_sendgifts.setOnClickListener(this);
		iv_muted.setOnClickListener(this);
		iv_packup.setOnClickListener(this);
		iv_hangup.setOnClickListener(this);
		iv_changecamera.setOnClickListener(this);
		debug_video_beauty_image.setOnClickListener(this);

		callAcceptView = findViewById(R.id.ll_accepted_layout);
		mAppeptLoudspeaker = findViewById(R.id.call_video_accept_loudspeaker);
		mAppeptqQuickreply = findViewById(R.id.iv_quickreply);
		mAppeptMuted = findViewById(R.id.call_video_accept_muted);
		  mAppeptAnswer = findViewById(R.id.iv_answer);
		  mAppeptReject = findViewById(R.id.iv_reject);

		mAppeptLoudspeaker.setOnClickListener(this);
		mAppeptqQuickreply.setOnClickListener(this);
		mAppeptMuted.setOnClickListener(this);
		mAppeptAnswer.setOnClickListener(this);
		mAppeptReject.setOnClickListener(this);
		// During construction fateCall is still false, so this depends only on isOnSpeed: with
		// isOnSpeed true, answer and reject start hidden.
		if (MiChatApplication.isOnSpeed && !fateCall){
			mAppeptReject.setVisibility(GONE);
			mAppeptAnswer.setVisibility(GONE);
		}else {
			mAppeptReject.setVisibility(VISIBLE);
			mAppeptAnswer.setVisibility(VISIBLE);
		}
	}

	/**
	 * Repeats the visibility rule from initView with the new value. For example, with isOnSpeed
	 * true, fateCall true shows answer and reject, while fateCall false hides them again.
	 */
	public void setFateCall(boolean fateCall) {
		this.fateCall = fateCall;
		if (MiChatApplication.isOnSpeed && !fateCall){
			mAppeptReject.setVisibility(GONE);
			mAppeptAnswer.setVisibility(GONE);
		}else {
			mAppeptReject.setVisibility(VISIBLE);
			mAppeptAnswer.setVisibility(VISIBLE);
		}
	}

	public void setPrice(String price) {
	}

	/**
	 * Shows the control row and hides the accept panel; showCalledView below does exactly the
	 * same.
	 */
	public void showCallingView() {
		mControlLayout.setVisibility(VISIBLE);
		callAcceptView.setVisibility(GONE);
	}

	public void showCalledView() {
		mControlLayout.setVisibility(VISIBLE);
		callAcceptView.setVisibility(GONE);
	}

	/**
	 * Swaps to the incoming-call panel by hiding the control row.
	 */
	public void showAcceptingView() {
		mControlLayout.setVisibility(GONE);
		callAcceptView.setVisibility(VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// The loudspeaker and mute ids from both panels share a case, so the accept panel's
		// buttons trigger the same operation as the control row's.
		switch (v.getId()) {
			case R.id.iv_loudspeaker:       // 扬声器
			case R.id.call_video_accept_loudspeaker:
				// The listener runs first and the speaker state is read afterwards, so the icon
				// shows whatever state the listener left. Only iv_loudspeaker is repainted, even
				// when the tap came from the accept panel.
				onControlListener.onControl(OperationType.LoudSpeaker);
				if (callControl.isSpeaker()) {
					iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
				} else {
					iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
				}
				break;
			case R.id.iv_beauty:            // 美颜/美化
				onControlListener.onControl(OperationType.Beauty);
				break;
				// The debug beauty image sends the same Beauty operation as iv_beauty, so both
				// display modes set in initView lead to one handler.
				case R.id.debug_video_beauty_image:
				onControlListener.onControl(OperationType.Beauty);
				break;
			case R.id.iv_sendgifts:         //  礼物
				onControlListener.onControl(OperationType.SendGift);
				break;
			case R.id.iv_muted:             // 静音
			case R.id.call_video_accept_muted:
				onControlListener.onControl(OperationType.Muted);
				// Same order as the speaker case: if isMicEnalbe is true after the listener runs,
				// the _s icon is chosen, otherwise _n, and only iv_muted is updated.
				if (callControl.isMicEnalbe()) {
					iv_muted.setImageResource(R.drawable.ya_muted_icon_s);
				} else {
					iv_muted.setImageResource(R.drawable.ya_muted_icon_n);
				}
				break;
			case R.id.iv_packup:
				onControlListener.onControl(OperationType.Packup);
				break;
			case R.id.iv_hangup:            // 挂断
				onControlListener.onControl(OperationType.Hangup);
				break;
			case R.id.iv_changecamera:      // 切换前后摄像头
				onControlListener.onControl(OperationType.ChangeCamera);
				if (callControl.isBackCamera()) {
					iv_changecamera.setImageResource(R.drawable.ya_video_changecamera_n);
				} else {
					iv_changecamera.setImageResource(R.drawable.ya_video_changecamera_n);
				}
				break;
			case R.id.iv_quickreply:        // 快捷回复
				onControlListener.onControl(OperationType.QuickReply);
				break;
			case R.id.iv_answer:          // 同意
				onControlListener.onControl(OperationType.Accept);
				break;
			case R.id.iv_reject:            // 拒绝
				onControlListener.onControl(OperationType.Reject);
				break;
		}
	}


	public void setCallControl(CallControl callControl) {
		this.callControl = callControl;
	}

	public void setOnControlListener(OnControlListener onControlListener) {
		this.onControlListener = onControlListener;
	}

}
