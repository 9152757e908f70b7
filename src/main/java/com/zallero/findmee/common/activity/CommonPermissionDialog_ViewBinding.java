/*
 * Binds a CommonPermissionDialog to its layout. The constructor stores six views in the target and
 * routes clicks on rbCommit and rbCancle to the same onViewClicked method. It passes the clicked
 * view so the handler can tell the two apart. unbind, called once, clears those fields, detaches
 * both listeners and drops the target; a second call throws IllegalStateException.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class CommonPermissionDialog_ViewBinding<T extends com.zallero.findmee.common.activity.CommonPermissionDialog> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the views that got listeners, so unbind can detach them.
   */
  private View view2131298310;

  private View view2131298308;

  public CommonPermissionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivPmtype = finder.findRequiredViewAsType(source, R.id.iv_pmtype, "field 'ivPmtype'", ImageView.class);
    target.tvHintcontent = finder.findRequiredViewAsType(source, R.id.tv_hintcontent, "field 'tvHintcontent'", TextView.class);
    // findRequiredView followed by castView keeps the untyped View for the listener and the field,
    // while castView enforces the RoundButton type.
    view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
    target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
    view2131298310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, unlike the no-argument handlers elsewhere, because both
        // buttons share this one method.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cancle, "field 'rbCancle' and method 'onViewClicked'");
    target.rbCancle = finder.castView(view, R.id.rb_cancle, "field 'rbCancle'", RoundButton.class);
    view2131298308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPermissiondialog = finder.findRequiredViewAsType(source, R.id.ll_permissiondialog, "field 'llPermissiondialog'", LinearLayout.class);
    target.tvHinttilte = finder.findRequiredViewAsType(source, R.id.tv_hinttilte, "field 'tvHinttilte'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPmtype = null;
    target.tvHintcontent = null;
    target.rbCommit = null;
    target.rbCancle = null;
    target.llPermissiondialog = null;
    target.tvHinttilte = null;

    // The listeners capture target, so they are removed before the references are dropped.
    view2131298310.setOnClickListener(null);
    view2131298310 = null;
    view2131298308.setOnClickListener(null);
    view2131298308 = null;

    this.target = null;
  }
}
