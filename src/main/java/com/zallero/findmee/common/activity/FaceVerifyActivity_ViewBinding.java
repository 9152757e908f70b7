/*
 * Binds FaceVerifyActivity's success and retry layouts into its fields and routes clicks on the
 * back, exit and retry buttons to onViewClicked. The view references are kept so that unbind can
 * remove the listeners and null the target fields.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  protected T target;

  private View backIvView;

  private View exitIvView;

  private View retryIvView;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up and cast to LinearLayout in one step, and the result is written
    // straight into the target's field.
    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    // All three listeners pass the clicked view to onViewClicked, so the activity has to tell the
    // buttons apart by the view's id.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "method 'onViewClicked'");
    exitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retry_iv, "method 'onViewClicked'");
    retryIvView = view;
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
    // Bindings can be cleared only once; a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so that the activity no longer holds these views once the binding is
    // cleared.
    target.successView = null;
    target.retryView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    exitIvView.setOnClickListener(null);
    exitIvView = null;
    retryIvView.setOnClickListener(null);
    retryIvView = null;

    this.target = null;
  }
}
