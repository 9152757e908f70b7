/*
 * Connects a QqEmoticonsKeyBoard to its layout. The constructor looks up each required view in
 * source, stores it in a field of the target, and gives the clickable ones debounced listeners
 * that call the target's handler methods. The input bar exists twice, as a plain set and a
 * "NoShow" set. Matching buttons in both sets call the same handler, so btn_voice, btn_emoticon,
 * btn_plug, btn_sendgifts, btn_red_packet, btn_call_audio and btn_camera each get clicks from two
 * views. unbind is meant to run once after construction: it clears the fields, the listeners and
 * the target, and a second call throws.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;

/**
 * T is bounded by QqEmoticonsKeyBoard, so a subclass of it can be bound through the same field
 * writes and handler calls.
 */
public class QqEmoticonsKeyBoard_ViewBinding<T extends com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; unbind treats a null target as a sign
   * it already ran.
   */
  protected T target;

  /**
   * Each of the fourteen View fields from here down keeps one view that got a click listener in
   * the constructor, so unbind can detach that listener later. Views bound without a handler, such
   * as etChat or btnSend, get no such field.
   */
  private View view2131296564;

  private View view2131296528;

  private View view2131296544;

  private View view2131296556;

  private View view2131296554;

  private View view2131296518;

  private View view2131296516;

  private View view2131296529;

  private View view2131296557;

  private View view2131296555;

  private View view2131296517;

  private View view2131296519;

  private View view2131296565;

  private View view2131296545;

  /**
   * Lookups run in statement order. If a required view is missing or has the wrong type, the
   * Finder throws, and fields further down stay unset while listeners attached earlier stay in
   * place. Each description string names the field and method, and ends up in that error message.
   */
  public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view; each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
    target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
    // findRequiredView and castView are used separately here, not findRequiredViewAsType, because
    // the untyped View is still needed to store and to attach the listener, while castView checks
    // the Button type for the field.
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
    target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
    view2131296564 = view;
    // doClick takes the place of onClick; the debouncing base class drops a rapid repeat click
    // before it reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
    target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_emoticon();
      }
    });
    // The plus button is routed to btn_plug; btnPlusNoShow at the no-show set does the same, so
    // both reach one handler.
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
    target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_plug();
      }
    });
    // These two layouts and the other container views below are only stored for the target to use;
    // they get no listener and no field here.
    target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
    target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
    target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
    target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_red_packet();
      }
    });
    // The video call button calls btn_camera, not a method named after the field;
    // btnCallVideoNoShow is routed the same way.
    view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
    target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_camera();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
    target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_call_audio();
      }
    });
    target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
    target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
    // Calls the same btn_voice as btnVoice. The handler takes no arguments, so it cannot tell from
    // the call which set was tapped.
    view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
    target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
    target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
    target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_red_packet();
      }
    });
    // Like btnTalk and btnSend in the first set, the no-show talk and send buttons get no listener
    // here, only a field.
    target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
    target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_emoticon();
      }
    });
    target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
    target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_plug();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
    target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_call_audio();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
    target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_camera();
      }
    });
    target.llCWords = finder.findRequiredViewAsType(source, R.id.ll_c_words, "field 'llCWords'", LinearLayout.class);
    target.cl_layout = finder.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
  }

  /**
   * Must follow a completed constructor: the listener fields are dereferenced without null checks,
   * so if the constructor threw partway, this would fail on the first unset one.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local and checking it first makes a second call fail fast, before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field leaves the target holding no views afterwards; code in the target
    // that reads them after unbind sees null.
    target.etChat = null;
    target.btnSend = null;
    target.btnTalk = null;
    target.btnVoice = null;
    target.btnEmoticon = null;
    target.btnPlus = null;
    target.noShowLayout = null;
    target.showLayout = null;
    target.btn_sendgifts = null;
    target.btn_red_packet = null;
    target.btnCallVideo = null;
    target.btn_call_audio = null;
    target.lyKvml = null;
    target.mBottomLayout = null;
    target.mNoShowBottomLayout = null;
    target.mEditTextNoShow = null;
    target.mVoiceBtnNoShow = null;
    target.mGiftBtnNoShow = null;
    target.mRedBtnNoShow = null;
    target.mTalkBtnNoShow = null;
    target.mEmoticonBtnNoShow = null;
    target.mSendBtnNoShow = null;
    target.mPlusBtnNoShow = null;
    target.btnCallAudioNoShow = null;
    target.btnCallVideoNoShow = null;
    target.llCWords = null;
    target.cl_layout = null;

    // Each listener captures target, so detaching it stops later clicks from reaching a target
    // whose fields are now null; the field is then cleared so this binding holds no view either.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;

    // Done last, so the guard above throws if unbind is called again.
    this.target = null;
  }
}
