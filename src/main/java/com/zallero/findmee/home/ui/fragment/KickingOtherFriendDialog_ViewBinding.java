/*
 * Binds KickingOtherFriendDialog's detail text, its two round buttons and its close icon to the
 * views found in source. The three clickable views share one handler, onViewClicked, behind
 * debouncing listeners, so the dialog tells them apart by the view id. unbind nulls the fields,
 * removes the three listeners and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class KickingOtherFriendDialog_ViewBinding<T extends KickingOtherFriendDialog> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131298357;

  private View view2131298319;

  private View view2131297480;

  public KickingOtherFriendDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup throws if tv_frienddetail is missing from source or is not a TextView.
    target.tvFrienddetail = finder.findRequiredViewAsType(source, R.id.tv_frienddetail, "field 'tvFrienddetail'", TextView.class);
    view = finder.findRequiredView(source, R.id.rb_send, "field 'rbSend' and method 'onViewClicked'");
    target.rbSend = finder.castView(view, R.id.rb_send, "field 'rbSend'", RoundButton.class);
    view2131298357 = view;
    // The send and go-to-chat buttons and the close icon all reach onViewClicked, and debouncing
    // suppresses repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_gotomichat, "field 'rbGotomichat' and method 'onViewClicked'");
    target.rbGotomichat = finder.castView(view, R.id.rb_gotomichat, "field 'rbGotomichat'", RoundButton.class);
    view2131298319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null the binding is already cleared, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFrienddetail = null;
    target.rbSend = null;
    target.rbGotomichat = null;
    target.ivClose = null;

    // Detaching the listeners stops the views from keeping the dialog reachable after unbind.
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
    view2131298319.setOnClickListener(null);
    view2131298319 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    this.target = null;
  }
}
