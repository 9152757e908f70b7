/*
 * Binds the views of GirlFateCallV2Activity's layout onto its fields and wires three no-argument
 * click handlers: voice_view to voicePlay, accept_tv to AcceptTv and iv_close to Close. Compared
 * with GirlFateCallActivity's binding, it fills different fields, such as a MaterialRatingBar and
 * a RecyclerView, and it types voiceView as a LinearLayout. The same ids keep the same handlers.
 * unbind clears each field and listener, then the target, and throws if it is called again.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV2Activity_ViewBinding<T extends GirlFateCallV2Activity> implements Unbinder {
  protected T target;

  /**
   * The views that carry listeners are kept here because unbind must reach them after the target's
   * fields are cleared. The iv_close view has no target field at all.
   */
  private View view2131299473;

  private View view2131296327;

  private View view2131297480;

  public GirlFateCallV2Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // HeadBgView and VoiceAnimateView come from this package. Each typed lookup throws if the view
    // found under the id is of another class.
    target.headBgView = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'headBgView'", HeadBgView.class);
    target.userHeadIv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.charmValueTv = finder.findRequiredViewAsType(source, R.id.charm_value_tv, "field 'charmValueTv'", TextView.class);
    target.connectionRateTv = finder.findRequiredViewAsType(source, R.id.connection_rate_tv, "field 'connectionRateTv'", TextView.class);
    target.nickNameTv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.userInfoTv = finder.findRequiredViewAsType(source, R.id.user_info_tv, "field 'userInfoTv'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.voiceAnimateView = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voiceAnimateView'", VoiceAnimateView.class);
    target.mometextTimeTv = finder.findRequiredViewAsType(source, R.id.mometext_time_tv, "field 'mometextTimeTv'", TextView.class);
    // voiceView gets a checked cast to LinearLayout, so a layout where voice_view is some other
    // class fails at bind time instead of at first use.
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voiceView' and method 'voicePlay'");
    target.voiceView = finder.castView(view, R.id.voice_view, "field 'voiceView'", LinearLayout.class);
    view2131299473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voicePlay();
      }
    });
    // authView and acceptView are stored as plain Views with no class check.
    target.authView = finder.findRequiredView(source, R.id.auth_view, "field 'authView'");
    // The accept view found here is shared by the target field and the AcceptTv listener.
    view = finder.findRequiredView(source, R.id.accept_tv, "field 'acceptView' and method 'AcceptTv'");
    target.acceptView = view;
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AcceptTv();
      }
    });
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    // iv_close is only a click source. Its view is kept only in view2131297480.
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
    // Fails fast on a second unbind. The local copy is used for clearing because this.target is
    // nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headBgView = null;
    target.userHeadIv = null;
    target.ratingBar = null;
    target.charmValueTv = null;
    target.connectionRateTv = null;
    target.nickNameTv = null;
    target.userInfoTv = null;
    target.recyclerView = null;
    target.voiceAnimateView = null;
    target.mometextTimeTv = null;
    target.voiceView = null;
    target.authView = null;
    target.acceptView = null;
    target.fate_call_voice_play_icon = null;

    // Each listener captured target, so each is detached before its saved view is dropped. The
    // order among the three does not matter, since each pair only touches its own view.
    view2131299473.setOnClickListener(null);
    view2131299473 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    this.target = null;
  }
}
