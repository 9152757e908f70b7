/*
 * Wires click handling for the three items of SelectHeadPicDialog without storing any of them on
 * the dialog. Each item passes the clicked view to onViewClicked through a debounced listener, so
 * the dialog tells them apart by id. unbind only detaches the listeners and throws if called
 * twice.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SelectHeadPicDialog_ViewBinding<T extends SelectHeadPicDialog> implements Unbinder {
  protected T target;

  private View item1View;

  private View item2View;

  private View item3View;

  public SelectHeadPicDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each item is required, so a layout missing any of the three ids fails here when the binding
    // is created.
    view = finder.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    item3View = view;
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
    // Clearing target first makes a repeated unbind fail fast, even though no dialog fields need
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
  }
}
