/*
 * Binds the views of GirlFateCallActivity's layout onto its fields and wires three click handlers:
 * accept_tv calls AcceptTv, voice_view calls voicePlay and iv_close calls Close, none of them
 * receiving the view. The constructor runs the Finder lookups in order and also stores each
 * clickable view in a field here. unbind clears the target's fields, detaches the three listeners
 * and then drops the target, throwing if it is called a second time.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class GirlFateCallActivity_ViewBinding<T extends GirlFateCallActivity> implements Unbinder {
  protected T target;

  private View view2131296327;

  private View view2131299473;

  private View view2131297480;

  public GirlFateCallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // HeadBgView, AuthLightView and VoiceAnimateView are used without imports, so they come from
    // this package. The typed lookup checks that each found view is an instance of its class.
    target.headBgView = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'headBgView'", HeadBgView.class);
    target.authLightView = finder.findRequiredViewAsType(source, R.id.auth_iv, "field 'authLightView'", AuthLightView.class);
    target.voiceAnimateView = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voiceAnimateView'", VoiceAnimateView.class);
    target.user_head_iv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", CircleImageView.class);
    target.nick_name_tv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nick_name_tv'", TextView.class);
    target.user_info_tv = finder.findRequiredViewAsType(source, R.id.user_info_tv, "field 'user_info_tv'", TextView.class);
    // accept_tv is looked up once as a View, cast for the field and reused for the listener, so
    // both refer to the same instance.
    view = finder.findRequiredView(source, R.id.accept_tv, "field 'accept_tv' and method 'AcceptTv'");
    target.accept_tv = finder.castView(view, R.id.accept_tv, "field 'accept_tv'", TextView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AcceptTv();
      }
    });
    target.mometext_time_tv = finder.findRequiredViewAsType(source, R.id.mometext_time_tv, "field 'mometext_time_tv'", TextView.class);
    target.nick_name_tv_no_voice = finder.findRequiredViewAsType(source, R.id.nick_name_tv_no_voice, "field 'nick_name_tv_no_voice'", TextView.class);
    target.user_info_tv_no_voice = finder.findRequiredViewAsType(source, R.id.user_info_tv_no_voice, "field 'user_info_tv_no_voice'", TextView.class);
    // voice_view is kept as an untyped View on the target, so only its presence, not its class, is
    // checked before the voicePlay listener is set.
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view' and method 'voicePlay'");
    target.voice_view = view;
    view2131299473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voicePlay();
      }
    });
    // iv_close has no target field, so view2131297480 is the only reference unbind has for
    // clearing its listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'Close'");
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. this.target is nulled only after all clearing is done, so
    // the local copy serves the steps below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headBgView = null;
    target.authLightView = null;
    target.voiceAnimateView = null;
    target.user_head_iv = null;
    target.nick_name_tv = null;
    target.user_info_tv = null;
    target.accept_tv = null;
    target.mometext_time_tv = null;
    target.nick_name_tv_no_voice = null;
    target.user_info_tv_no_voice = null;
    target.voice_view = null;

    // Removing the listeners drops each view's reference to an anonymous class that captured
    // target.
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131299473.setOnClickListener(null);
    view2131299473 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    this.target = null;
  }
}
