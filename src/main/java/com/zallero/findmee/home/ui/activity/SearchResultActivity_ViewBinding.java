/*
 * Binds a RecyclerView and an empty-state view of SearchResultActivity, and sends clicks on the
 * back view to target.OnClick. unbind nulls both fields, detaches that listener and throws if
 * called twice.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  private View view2131297455;

  public SearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noneDataView = finder.findRequiredView(source, R.id.none_data_view, "field 'noneDataView'");
    // No target field receives the back view. view2131297455 alone keeps it so unbind can remove
    // its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.noneDataView = null;

    view2131297455.setOnClickListener(null);
    view2131297455 = null;

    this.target = null;
  }
}
