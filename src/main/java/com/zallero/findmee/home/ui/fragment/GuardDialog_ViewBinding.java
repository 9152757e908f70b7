/*
 * Binds GuardDialog's four text fields, avatar, layout and six clickable views to the views found
 * in source. Five round buttons and the close icon all route clicks to the single method
 * onViewClicked, which has to branch on the clicked view's id. Each click goes through a
 * debouncing listener, so rapid repeat taps reach the dialog once. unbind clears every field,
 * detaches the six listeners and drops the target, and it throws IllegalStateException if it is
 * called a second time. The constructor must finish before unbind is called.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class GuardDialog_ViewBinding<T extends GuardDialog> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * This field and the next five hold the clickable views only so unbind can remove their
   * listeners; there is one per listener set in the constructor.
   */
  private View view2131298324;

  private View view2131298322;

  private View view2131298321;

  private View view2131298320;

  private View view2131298323;

  private View view2131297480;

  public GuardDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The title, friendliness, relation and next-title fields are typed as AlxUrlTextView; a view
    // of another type under these ids makes the lookup throw.
    target.tvGuardtitlename = finder.findRequiredViewAsType(source, R.id.tv_guardtitlename, "field 'tvGuardtitlename'", AlxUrlTextView.class);
    target.tvGuardfriendly = finder.findRequiredViewAsType(source, R.id.tv_guardfriendly, "field 'tvGuardfriendly'", AlxUrlTextView.class);
    target.tvGuardrelation = finder.findRequiredViewAsType(source, R.id.tv_guardrelation, "field 'tvGuardrelation'", AlxUrlTextView.class);
    target.tvGuardnexttitle = finder.findRequiredViewAsType(source, R.id.tv_guardnexttitle, "field 'tvGuardnexttitle'", AlxUrlTextView.class);
    // For each button, findRequiredView fetches it once, castView checks its type, and the same
    // reference is both stored in the dialog and kept here for unbind.
    view = finder.findRequiredView(source, R.id.rb_guardsendgift, "field 'rbGuardsendgift' and method 'onViewClicked'");
    target.rbGuardsendgift = finder.castView(view, R.id.rb_guardsendgift, "field 'rbGuardsendgift'", RoundButton.class);
    view2131298324 = view;
    // Every listener calls the same onViewClicked, so adding a button means adding a branch for
    // its id in the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_guardinvitegift, "field 'rbGuardinvitegift' and method 'onViewClicked'");
    target.rbGuardinvitegift = finder.castView(view, R.id.rb_guardinvitegift, "field 'rbGuardinvitegift'", RoundButton.class);
    view2131298322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_guardhidefriendly, "field 'rbGuardhidefriendly' and method 'onViewClicked'");
    target.rbGuardhidefriendly = finder.castView(view, R.id.rb_guardhidefriendly, "field 'rbGuardhidefriendly'", RoundButton.class);
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_guardgiveup, "field 'rbGuardgiveup' and method 'onViewClicked'");
    target.rbGuardgiveup = finder.castView(view, R.id.rb_guardgiveup, "field 'rbGuardgiveup'", RoundButton.class);
    view2131298320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_guardrelievefriendly, "field 'rbGuardrelievefriendly' and method 'onViewClicked'");
    target.rbGuardrelievefriendly = finder.castView(view, R.id.rb_guardrelievefriendly, "field 'rbGuardrelievefriendly'", RoundButton.class);
    view2131298323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llGuard and civFriendhead are bound as fields only and get no click listener.
    target.llGuard = finder.findRequiredViewAsType(source, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
    // The close icon shares onViewClicked with the five buttons.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This throws when the bindings were already cleared, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The dialog's fields are nulled before the listeners are removed; from here on, the dialog
    // must not touch these views.
    target.tvGuardtitlename = null;
    target.tvGuardfriendly = null;
    target.tvGuardrelation = null;
    target.tvGuardnexttitle = null;
    target.rbGuardsendgift = null;
    target.rbGuardinvitegift = null;
    target.rbGuardhidefriendly = null;
    target.rbGuardgiveup = null;
    target.rbGuardrelievefriendly = null;
    target.llGuard = null;
    target.ivClose = null;
    target.civFriendhead = null;

    // Each stored view has its listener removed before its reference is dropped, for all six
    // clickable views.
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131298322.setOnClickListener(null);
    view2131298322 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131298320.setOnClickListener(null);
    view2131298320 = null;
    view2131298323.setOnClickListener(null);
    view2131298323 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    this.target = null;
  }
}
