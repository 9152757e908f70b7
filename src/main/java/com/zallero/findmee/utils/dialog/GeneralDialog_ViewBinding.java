/*
 * Binds GeneralDialog's title, submit and cancel text views from the layout and sends clicks on
 * submit and cancel to onSubmitTvClicked and onCancelTvClicked, which take no View argument. The
 * submit and cancel views are kept in fields so unbind can remove their listeners. unbind also
 * nulls the three dialog fields and throws if the bindings were already cleared.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class GeneralDialog_ViewBinding<T extends GeneralDialog> implements Unbinder {
  protected T target;

  private View view2131298802;

  private View view2131296631;

  public GeneralDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The title is only looked up for display and gets no listener.
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view2131298802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitTvClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancelTvClicked'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.submitTv = null;
    target.cancelTv = null;

    // Each listener is detached before its view reference is dropped, since afterwards the view
    // can no longer be reached.
    view2131298802.setOnClickListener(null);
    view2131298802 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
