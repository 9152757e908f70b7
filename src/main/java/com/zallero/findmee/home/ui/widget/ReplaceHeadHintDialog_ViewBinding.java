package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ReplaceHeadHintDialog_ViewBinding<T extends ReplaceHeadHintDialog> implements Unbinder {
  protected T target;

  private View imageIKnowView;

  public ReplaceHeadHintDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.hintImage = finder.findRequiredViewAsType(source, R.id.hint_image, "field 'hintImage'", ImageView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // This view is only clicked, so it is stored here just to detach its listener in unbind.
    view = finder.findRequiredView(source, R.id.image_i_know, "method 'onViewClicked'");
    imageIKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.hintImage = null;
    target.checkbox = null;

    imageIKnowView.setOnClickListener(null);
    imageIKnowView = null;
  }
}
