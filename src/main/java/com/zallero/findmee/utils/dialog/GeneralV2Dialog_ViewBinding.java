/*
 * Binds GeneralV2Dialog the same way as GeneralDialog's binding, plus a content text view and a
 * close view. Title and content are plain lookups, while submit, cancel and close get debouncing
 * listeners calling onSubmitTvClicked, onCancelTvClicked and onClose. unbind nulls all five dialog
 * fields, detaches the three listeners and refuses a second call.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class GeneralV2Dialog_ViewBinding<T extends GeneralV2Dialog> implements Unbinder {
  protected T target;

  private View view2131298802;

  private View view2131296631;

  private View view2131297480;

  public GeneralV2Dialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    // Content text gets no listener; the dialog only reads or sets its text.
    target.contentTv = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'closeView' and method 'onClose'");
    // closeView is stored as a plain View with no cast, so any view type at iv_close is accepted.
    target.closeView = view;
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.submitTv = null;
    target.cancelTv = null;
    target.contentTv = null;
    target.closeView = null;

    // All three listeners are removed so none still points at the dialog after unbind.
    view2131298802.setOnClickListener(null);
    view2131298802 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    this.target = null;
  }
}
