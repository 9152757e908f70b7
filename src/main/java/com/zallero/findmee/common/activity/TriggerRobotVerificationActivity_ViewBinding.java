/*
 * Binds a TriggerRobotVerificationActivity to its layout: four required views are stored on the
 * target, and the close view gets a click listener that calls OnClose(). Afterwards unbind() nulls
 * those fields, detaches the listener and marks the binding as spent, so a second call throws.
 */
package com.zallero.findmee.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.AuthMoveView;

public class TriggerRobotVerificationActivity_ViewBinding<T extends TriggerRobotVerificationActivity> implements Unbinder {
  protected T target;

  private View close_iv;

  public TriggerRobotVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.verification_true_icon = finder.findRequiredView(source, R.id.verification_true_icon, "field 'verification_true_icon'");
    target.verification_location_icon = finder.findRequiredView(source, R.id.verification_location_icon, "field 'verification_location_icon'");
    target.auth_move_view = finder.findRequiredViewAsType(source, R.id.auth_move_view, "field 'auth_move_view'", AuthMoveView.class);
    target.seekBar = finder.findRequiredView(source, R.id.seekbar, "field 'seekBar'");
    View view;
    // The close view is looked up only to attach the click handler; the target has no field for
    // it, so this binding's close_iv is the only reference unbind() can use to remove the
    // listener.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'OnClose'");
    close_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verification_true_icon = null;
    target.verification_location_icon = null;
    target.auth_move_view = null;
    target.seekBar = null;

    close_iv.setOnClickListener(null);
    close_iv = null;

    this.target = null;
  }
}
