/*
 * Binds FollowDialog's fields to the views found in source and sends clicks on the follow button
 * and the close icon to the dialog's onViewClicked. Both clicks go to the same method, so the
 * dialog has to tell them apart by the view id. unbind reverses the binding: it clears the fields,
 * detaches the listeners and drops the target, so a second call throws.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class FollowDialog_ViewBinding<T extends FollowDialog> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131298315;

  private View view2131297480;

  public FollowDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested type.
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.rb_follow, "field 'rbFollow' and method 'onViewClicked'");
    target.rbFollow = finder.castView(view, R.id.rb_follow, "field 'rbFollow'", RoundButton.class);
    view2131298315 = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGuard = finder.findRequiredViewAsType(source, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civFriendhead = finder.findRequiredViewAsType(source, R.id.civ_friendhead, "field 'civFriendhead'", CircleImageView.class);
    target.rlHeadpho = finder.findRequiredViewAsType(source, R.id.rl_headpho, "field 'rlHeadpho'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A non-null target shows the binding is still live; calling unbind again after clearing fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNickname = null;
    target.tvContent = null;
    target.rbFollow = null;
    target.llGuard = null;
    target.ivClose = null;
    target.civFriendhead = null;
    target.rlHeadpho = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous classes
    // after unbind.
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    this.target = null;
  }
}
