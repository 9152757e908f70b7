/*
 * Connects a call screen to its layout views and click handling, using ButterKnife's binding
 * helpers. The constructor looks up eighteen views in the given source, stores each in a field of
 * the target, and attaches a click listener to ten of them. unbind reverses this: it clears the
 * target's fields, detaches each listener and drops its own references. The two calls must be
 * paired: construction first, then at most one unbind.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class GirlNewSpeedVoiceActivity_ViewBinding<T extends GirlNewSpeedVoiceActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Each of the ten private View fields holds a clickable view only so that unbind can later
   * remove its listener.
   */
  private View view2131757032;

  private View view2131757034;

  private View view2131757033;

  private View view2131757031;

  private View view2131757029;

  private View view2131757027;

  private View view2131757028;

  private View view2131757026;

  private View view2131757043;

  private View view2131299169;

  /**
   * target must already have its layout in place in source, because every lookup here is required
   * and fails the whole binding if a view is absent.
   */
  public GirlNewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted text is used in the exception
    // message if the id is missing or the view has a different type.
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    // For clickable views the lookup and the cast are split, because the uncast View is also kept
    // in a private field and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    view2131757032 = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the ten listeners calls this same method, so onViewClicked must tell the buttons
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    view2131757034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    view2131757033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    view2131757031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    view2131757029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    view2131757027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eight views bound without a listener, such as this ImageView, need no private field
    // because unbind only clears them on the target.
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    view2131757028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClicked'");
    target.tv_exit = finder.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    view2131757026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tv_out' and method 'onViewClicked'");
    target.tv_out = finder.castView(view, R.id.tv_out, "field 'tv_out'", TextView.class);
    view2131757043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mute, "field 'tv_mute' and method 'onViewClicked'");
    target.tv_mute = finder.castView(view, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    view2131299169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_free_text = finder.findRequiredViewAsType(source, R.id.tv_free_text, "field 'tv_free_text'", TextView.class);
    target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so the checks and clearing below use one reference even
    // though this.target is nulled at the end.
    T target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the target's view fields to null lets the views be collected even if the target
    // outlives its layout.
    target.voiceHead = null;
    target.voiceName = null;
    target.voice_txt = null;
    target.voiceTime = null;
    target.voiceGift = null;
    target.voiceHands = null;
    target.voiceMute = null;
    target.voiceHangup = null;
    target.voiceAnswer = null;
    target.voiceHangupOne = null;
    target.voiceBrg = null;
    target.voiceZoom = null;
    target.mFloatView = null;
    target.tv_exit = null;
    target.tv_out = null;
    target.tv_mute = null;
    target.tv_free_text = null;
    target.tv_free = null;

    // Removing each listener matters because every listener captures target; a view that kept its
    // listener would keep the target reachable. The views were found as required, so none of these
    // fields can be null on the first unbind.
    view2131757032.setOnClickListener(null);
    view2131757032 = null;
    view2131757034.setOnClickListener(null);
    view2131757034 = null;
    view2131757033.setOnClickListener(null);
    view2131757033 = null;
    view2131757031.setOnClickListener(null);
    view2131757031 = null;
    view2131757029.setOnClickListener(null);
    view2131757029 = null;
    view2131757027.setOnClickListener(null);
    view2131757027 = null;
    view2131757028.setOnClickListener(null);
    view2131757028 = null;
    view2131757026.setOnClickListener(null);
    view2131757026 = null;
    view2131757043.setOnClickListener(null);
    view2131757043 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;

    // Clearing this last marks the binding as finished, which is what the null check at the top of
    // unbind relies on.
    this.target = null;
  }
}
