/*
 * Binds the three items of SelectCallDialog. The first two are stored as TextView fields, and the
 * third is only wired for clicks. All three route through a debounced listener to onViewClicked
 * with the clicked view, which can tell them apart by id. unbind nulls the two fields, detaches
 * every listener, and throws if called twice.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SelectCallDialog_ViewBinding<T extends SelectCallDialog> implements Unbinder {
  protected T target;

  private View item1View;

  private View item2View;

  private View item3View;

  public SelectCallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.item1, "field 'itemTv1' and method 'onViewClicked'");
    // castView fails if item1 in the layout is not a TextView.
    target.itemTv1 = finder.castView(view, R.id.item1, "field 'itemTv1'", TextView.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "field 'itemTv2' and method 'onViewClicked'");
    target.itemTv2 = finder.castView(view, R.id.item2, "field 'itemTv2'", TextView.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // item3 has no field on the dialog, so only this binding holds it, for unbind.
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
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv1 = null;
    target.itemTv2 = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
  }
}
