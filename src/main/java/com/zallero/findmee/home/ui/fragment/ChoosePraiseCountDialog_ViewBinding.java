/*
 * Fills a ChoosePraiseCountDialog's fields from the layout in source and wires its click handling.
 * Each id is looked up as required and cast to the field's type, so a missing or mismatched view
 * fails inside the constructor. The close view, the quantity field and the commit button all
 * forward debounced clicks to the target's onViewClicked, which must tell them apart by view id.
 * unbind nulls the fields, removes the listeners and clears the target, and may run only once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

public class ChoosePraiseCountDialog_ViewBinding<T extends ChoosePraiseCountDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind. Nulling it is what lets unbind detect a repeated
   * call.
   */
  protected T target;

  /**
   * Held so unbind can detach the close listener, which keeps the view from calling back into a
   * released dialog.
   */
  private View ivCloseClickView;

  private View dropEditClickView;

  private View rbCommitsendClickView;

  public ChoosePraiseCountDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llBggift = finder.findRequiredViewAsType(source, R.id.ll_bggift, "field 'llBggift'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sivGiftpic = finder.findRequiredViewAsType(source, R.id.siv_giftpic, "field 'sivGiftpic'", SquareImageView.class);
    target.tvGiftname = finder.findRequiredViewAsType(source, R.id.tv_giftname, "field 'tvGiftname'", TextView.class);
    target.tvGifthint = finder.findRequiredViewAsType(source, R.id.tv_gifthint, "field 'tvGifthint'", TextView.class);
    target.tvGiftprice = finder.findRequiredViewAsType(source, R.id.tv_giftprice, "field 'tvGiftprice'", TextView.class);
    // Using findRequiredView plus castView, rather than findRequiredViewAsType, keeps the raw View
    // to attach the listener to.
    view = finder.findRequiredView(source, R.id.drop_edit, "field 'dropEdit' and method 'onViewClicked'");
    target.dropEdit = finder.castView(view, R.id.drop_edit, "field 'dropEdit'", DropEditText.class);
    dropEditClickView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_commitsend, "field 'rbCommitsend' and method 'onViewClicked'");
    target.rbCommitsend = finder.castView(view, R.id.rb_commitsend, "field 'rbCommitsend'", RoundButton.class);
    rbCommitsendClickView = view;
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
    // Throws on a repeated call instead of reaching the already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBggift = null;
    target.iv_close = null;
    target.sivGiftpic = null;
    target.tvGiftname = null;
    target.tvGifthint = null;
    target.tvGiftprice = null;
    target.dropEdit = null;
    target.rbCommitsend = null;

    // Listeners are removed after the fields are nulled, since these private fields still hold the
    // click views.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    dropEditClickView.setOnClickListener(null);
    dropEditClickView = null;
    rbCommitsendClickView.setOnClickListener(null);
    rbCommitsendClickView = null;

    this.target = null;
  }
}
