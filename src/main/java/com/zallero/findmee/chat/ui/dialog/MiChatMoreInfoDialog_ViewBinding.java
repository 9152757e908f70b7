/*
 * Binds MiChatMoreInfoDialog's views into the dialog's fields and routes clicks from eight views
 * to its single onViewClicked method, using Butter Knife's Finder. Some views fill a field and
 * take clicks, some only fill a field, and six take clicks only, so the dialog keeps no field for
 * them and only this binder refers to them. All lookups happen in the constructor, which throws at
 * the first missing or wrongly typed view. unbind clears the fields and listeners and may run only
 * once.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class MiChatMoreInfoDialog_ViewBinding<T extends MiChatMoreInfoDialog> implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Keeps every clickable view, including those with no field on the dialog, so unbind can still
   * reach them to remove their listeners.
   */
  private View view2131297317;

  private View view2131297052;

  private View view2131296739;

  private View view2131299373;

  private View view2131297314;

  private View view2131297315;

  private View view2131297316;

  private View view2131297318;

  public MiChatMoreInfoDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched as a plain View with no cast, so any view type with this id is accepted.
    target.statusView = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.userHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.userNick = finder.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    target.userInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    // Fetched uncast first so the same object can fill item4 and get a listener.
    view = finder.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = finder.castView(view, R.id.item4, "field 'item4'", TextView.class);
    view2131297317 = view;
    // Debouncing drops a click arriving too soon after another; each of the eight listeners passes
    // its view to onViewClicked, which has to branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_iv, "field 'followIv' and method 'onViewClicked'");
    target.followIv = finder.castView(view, R.id.follow_iv, "field 'followIv'", ImageView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'vipLayout'", LinearLayout.class);
    // Bound for its click only: the dialog has no field for this view, and the description names
    // just the method.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_view, "method 'onViewClicked'");
    view2131299373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // item1, item2, item3 and item5 take clicks only, unlike item4, which is also kept in a field.
    view = finder.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item5, "method 'onViewClicked'");
    view2131297318 = view;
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
    // A repeated unbind throws IllegalStateException here instead of failing part way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the seven views the dialog keeps in fields are nulled here; the click-only views are
    // released below.
    target.statusView = null;
    target.userHead = null;
    target.userNick = null;
    target.userInfo = null;
    target.item4 = null;
    target.followIv = null;
    target.vipLayout = null;

    // Each listener captures target, so removing it stops the views from keeping the dialog
    // reachable.
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131299373.setOnClickListener(null);
    view2131299373 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;

    // Cleared last so any later unbind call hits the check above.
    this.target = null;
  }
}
