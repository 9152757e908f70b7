/*
 * Gives PushOpenHintDialog click handling only, with no view fields: the view at iv_close calls
 * onSubmitTvClicked and the view at cancel_tv calls onCancelTvClicked, both through debouncing
 * listeners that unbind later removes.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class PushOpenHintDialog_ViewBinding<T extends PushOpenHintDialog> implements Unbinder {
  protected T target;

  private View view2131297480;

  private View view2131296631;

  public PushOpenHintDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The iv_close view triggers onSubmitTvClicked, so changing that handler changes what the
    // close icon does.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onSubmitTvClicked'");
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitTvClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onCancelTvClicked'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelTvClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only listeners need clearing here, since no dialog fields were set.
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
