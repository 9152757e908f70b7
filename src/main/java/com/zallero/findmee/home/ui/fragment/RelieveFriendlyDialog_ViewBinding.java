/*
 * Binds RelieveFriendlyDialog's text view, round button and close image to its fields, and sends
 * clicks on both the button and the image to one onViewClicked method. The private click-view
 * fields exist so unbind can detach both listeners after nulling the dialog's fields, and unbind
 * throws if it is called a second time.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class RelieveFriendlyDialog_ViewBinding<T extends RelieveFriendlyDialog> implements Unbinder {
  protected T target;

  private View rbRelieveClickView;

  private View ivCloseClickView;

  public RelieveFriendlyDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvRelieve = finder.findRequiredViewAsType(source, R.id.tv_relieve, "field 'tvRelieve'", TextView.class);
    // This view is both stored on target as rbRelieve and wired for clicks, so its lookup message
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.rb_relieve, "field 'rbRelieve' and method 'onViewClicked'");
    target.rbRelieve = finder.castView(view, R.id.rb_relieve, "field 'rbRelieve'", RoundButton.class);
    rbRelieveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // Both listeners call the same handler with the tapped view, so onViewClicked must branch on
    // that view to tell the relieve button from the close image.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvRelieve = null;
    target.rbRelieve = null;
    target.ivClose = null;

    // Listeners are removed only after the dialog's fields are nulled; the private references are
    // still valid at that point and are dropped right after.
    rbRelieveClickView.setOnClickListener(null);
    rbRelieveClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;

    this.target = null;
  }
}
