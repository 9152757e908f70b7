/*
 * Connects a RecordVideo screen to its layout: the constructor uses the supplied Finder to look up
 * a TextureView and three buttons by resource id, stores them in the target's fields, and routes
 * every button click to the target's single onViewClicked(View). unbind() reverses this by
 * clearing the target's fields and detaching the listeners, and it can run only once per binding.
 */
package com.zallero.findmee.common.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class RecordVideo_ViewBinding<T extends RecordVideo> implements Unbinder {
  protected T target;

  /**
   * The binding keeps its own reference to each clickable view so that unbind() can still remove
   * the listener after the target's fields are nulled.
   */
  private View record;

  private View cancle;

  private View takepicture;

  public RecordVideo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextureView.class);
    View view;
    // A required lookup throws if the id is missing from the layout, and castView throws if the
    // found view is not a Button; the description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = finder.castView(view, R.id.record, "field 'record'", Button.class);
    record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    cancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.takepicture, "field 'takepicture' and method 'onViewClicked'");
    target.takepicture = finder.castView(view, R.id.takepicture, "field 'takepicture'", Button.class);
    takepicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecord = null;
    target.record = null;
    target.cancle = null;
    target.takepicture = null;

    record.setOnClickListener(null);
    record = null;
    cancle.setOnClickListener(null);
    cancle = null;
    takepicture.setOnClickListener(null);
    takepicture = null;

    this.target = null;
  }
}
