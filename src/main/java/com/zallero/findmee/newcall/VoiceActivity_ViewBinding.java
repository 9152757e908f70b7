/*
 * Binds the voice-call screen's views from a layout source into fields of a VoiceActivity and
 * sends clicks on seven controls to its single onViewClicked method. The constructor looks up each
 * view, casting it where a type is given, and attaches debouncing listeners to the clickable ones.
 * unbind clears the same fields and listeners and marks the binding cleared. A binding is used
 * once, since calling unbind again throws.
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

/**
 * Holds one VoiceActivity's bindings; the type parameter lets subclasses of VoiceActivity reuse
 * this binder.
 */
public class  VoiceActivity_ViewBinding<T extends VoiceActivity> implements Unbinder {
    /**
     * Non-null until unbind runs, after which the null value makes any further unbind fail fast.
     */
    protected T target;

    /**
     * Raw references to the seven clickable views, needed by unbind to detach their listeners
     * after the typed target fields are cleared.
     */
    private View voiceGiftView;
    private View voiceHandsView;
    private View voiceMuteView;
    private View voiceHangupView;
    private View voiceAnswerView;
    private View voiceHangupOneView;
    private View voiceZoomView;

    /**
     * A missing or mistyped view makes the Butterknife finder throw, so binding stops at the first
     * bad id with earlier fields and listeners left in place.
     */
    public VoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
        target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
        target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
        target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
        // Gift, hands, mute, hangup, answer and hangup-one all follow this shape: find as View,
        // cast to TextView, then wire the shared click handler.
        voiceGiftView = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
        target.voiceGift = finder.castView(voiceGiftView, R.id.voice_gift, "field 'voiceGift'", TextView.class);
        // The listener holds the captured target, which keeps the activity reachable from this
        // view until unbind removes it; quick repeat taps are filtered by the debouncing base.
        voiceGiftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One handler serves every control, so onViewClicked must branch on the view it is
                // given.
                target.onViewClicked(p0);
            }
        });
        voiceHandsView = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
        target.voiceHands = finder.castView(voiceHandsView, R.id.voice_hands, "field 'voiceHands'", TextView.class);
        voiceHandsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        voiceMuteView = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
        target.voiceMute = finder.castView(voiceMuteView, R.id.voice_mute, "field 'voiceMute'", TextView.class);
        voiceMuteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        voiceHangupView = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
        target.voiceHangup = finder.castView(voiceHangupView, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
        voiceHangupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        voiceAnswerView = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
        target.voiceAnswer = finder.castView(voiceAnswerView, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
        voiceAnswerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        voiceHangupOneView = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
        target.voiceHangupOne = finder.castView(voiceHangupOneView, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
        voiceHangupOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Background image is display-only, so it gets a typed field but no stored View or
        // listener.
        target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
        // Unlike the other clickable controls this one is cast to ImageView, so its layout view
        // must be an ImageView subclass.
        voiceZoomView = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
        target.voiceZoom = finder.castView(voiceZoomView, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
        voiceZoomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the check and all clearing steps use the same reference.
        T target = this.target;
        // A repeated unbind is rejected here instead of failing later on the already-null listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every target field assigned in the constructor so the activity releases its
        // views.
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

        // Detaching listeners removes the view-to-activity reference held by each anonymous
        // listener.
        voiceGiftView.setOnClickListener(null);
        voiceGiftView = null;
        voiceHandsView.setOnClickListener(null);
        voiceHandsView = null;
        voiceMuteView.setOnClickListener(null);
        voiceMuteView = null;
        voiceHangupView.setOnClickListener(null);
        voiceHangupView = null;
        voiceAnswerView.setOnClickListener(null);
        voiceAnswerView = null;
        voiceHangupOneView.setOnClickListener(null);
        voiceHangupOneView = null;
        voiceZoomView.setOnClickListener(null);
        voiceZoomView = null;

        // Cleared last, which marks the binding finished only after all fields and listeners are
        // released.
        this.target = null;
    }
}
