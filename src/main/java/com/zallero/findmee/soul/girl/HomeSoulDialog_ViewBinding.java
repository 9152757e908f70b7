/*
 * ButterKnife binding for HomeSoulDialog: the constructor looks up the recycler view and wires the
 * close and submit views so that both call onViewClicked, and unbind clears those references once.
 */
package com.zallero.findmee.soul.girl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class HomeSoulDialog_ViewBinding<T extends HomeSoulDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View view2131296739;

  private View view2131298802;

  public HomeSoulDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails at construction if the id is missing from the layout.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view2131296739 = view;
    // The debouncing listener keeps a quick second tap from calling onViewClicked twice; the
    // target tells close and submit apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view2131298802 = view;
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
    // A second unbind throws, since the first has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131298802.setOnClickListener(null);
    view2131298802 = null;

    this.target = null;
  }
}
