/*
 * Binds a NewSpeedVoiceActivity to its layout. The constructor finds each view by id and stores it
 * on the target. Seven clickable views get debouncing listeners, and all of them route to the
 * target's onViewClicked(View). unbind() clears the target's fields, detaches those seven
 * listeners and nulls target, so it can run only once.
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
 * The target's bound fields are written directly from this class, so they must not be private.
 */
public class NewSpeedVoiceActivity_ViewBinding<T extends NewSpeedVoiceActivity> implements Unbinder {
    protected T target;

    /**
     * These seven fields hold the clickable views, kept only so that unbind() can remove their
     * listeners.
     */
    private View view2131296746;

    private View view2131296745;

    private View view2131296747;

    private View view2131296743;

    private View view2131296744;

    private View view2131296748;

    private View view2131297631;

    /**
     * Every id here is required, so the layout must contain all of them or construction throws
     * partway through.
     */
    public NewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // voiceHead must be the CircleImageView class or a subclass, or the typed lookup throws.
        target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
        target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
        target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
        target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
        // Each clickable view is looked up as a plain View, stored, then cast to TextView for the
        // target field, and given a listener that calls onViewClicked with the clicked view.
        view2131296746 = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
        target.voiceGift = finder.castView(view2131296746, R.id.voice_gift, "field 'voiceGift'", TextView.class);
        view2131296746.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler, so the handler has to branch on the view
                // it is passed.
                target.onViewClicked(p0);
            }
        });
        view2131296745 = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
        target.voiceHands = finder.castView(view2131296745, R.id.voice_hands, "field 'voiceHands'", TextView.class);
        view2131296745.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296747 = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
        target.voiceMute = finder.castView(view2131296747, R.id.voice_mute, "field 'voiceMute'", TextView.class);
        view2131296747.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296743 = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
        target.voiceHangup = finder.castView(view2131296743, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
        view2131296743.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296744 = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
        target.voiceAnswer = finder.castView(view2131296744, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
        view2131296744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // voiceHangupOne is bound separately from voiceHangup with its own id. Both end up in the
        // same onViewClicked.
        view2131296748 = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
        target.voiceHangupOne = finder.castView(view2131296748, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
        view2131296748.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // voiceBrg is stored only and receives no listener.
        target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
        // voiceZoom is the only clickable view here that is cast to ImageView.
        view2131297631 = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
        target.voiceZoom = finder.castView(view2131297631, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
        view2131297631.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
        // This screen binds tv_last and tv_last_content, whereas the video screen uses tv_lasts
        // and tv_last_contents.
        target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
        target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_content, "field 'tvLastContent'", TextView.class);
    }

    /**
     * Drops the target's view references and detaches the listeners that capture target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // target is null after a completed unbind(), so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.tvLast = null;
        target.tv_free = null;
        target.tvLastContent = null;

        // Listeners are cleared before the view references are nulled, so the views no longer
        // point back to the activity.
        view2131296746.setOnClickListener(null);
        view2131296746 = null;
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131297631.setOnClickListener(null);
        view2131297631 = null;

        // Setting target to null last marks this binding as released.
        this.target = null;
    }
}
