/*
 * Connects a title bar, a list and several action views of a layout to a
 * PersonalTailorGiftActivity, then disconnects them. The constructor finds each view in source by
 * id and assigns it to a field of the target. Five clickable views also get a debouncing listener
 * that calls target.onViewClicked with the tapped view, and they are saved in private fields here.
 * unbind nulls the target's fields, removes those five listeners through the saved views and
 * clears target. It works once and throws on a second call.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class PersonalTailorGiftActivity_ViewBinding<T extends PersonalTailorGiftActivity> implements Unbinder {
  protected T target;

  private View view2131297622;

  private View view2131299059;

  private View view2131298503;

  private View view2131299044;

  private View view2131299034;

  /**
   * A missing id or a wrong view class in source makes the Finder throw during construction. The
   * fields assigned before that point stay set.
   */
  public PersonalTailorGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    // The untyped View serves the listener and the saved field. castView first checks that it is
    // an ImageView before the target field takes it.
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    view2131297622 = view;
    // All five listeners pass the clicked View to the single onViewClicked handler. That argument
    // is the only thing telling those five views apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131299059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitlebar = finder.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.ivGiftexplain = finder.findRequiredViewAsType(source, R.id.iv_giftexplain, "field 'ivGiftexplain'", ImageView.class);
    // Must be the framework's EasyRecyclerView. A typed lookup fails if the layout declares
    // another class under this id.
    target.giftrecycleyview = finder.findRequiredViewAsType(source, R.id.giftrecycleyview, "field 'giftrecycleyview'", EasyRecyclerView.class);
    target.llGiftlist = finder.findRequiredViewAsType(source, R.id.ll_giftlist, "field 'llGiftlist'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_addgift, "field 'rlAddgift' and method 'onViewClicked'");
    target.rlAddgift = finder.castView(view, R.id.rl_addgift, "field 'rlAddgift'", RelativeLayout.class);
    view2131298503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbSelectcount = finder.findRequiredViewAsType(source, R.id.cb_selectcount, "field 'cbSelectcount'", CheckBox.class);
    target.tvSelectcount = finder.findRequiredViewAsType(source, R.id.tv_selectcount, "field 'tvSelectcount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_commitdelete, "field 'tvCommitdelete' and method 'onViewClicked'");
    target.tvCommitdelete = finder.castView(view, R.id.tv_commitdelete, "field 'tvCommitdelete'", TextView.class);
    view2131299044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDeletestate = finder.findRequiredViewAsType(source, R.id.rl_deletestate, "field 'rlDeletestate'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131299034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAddtailorgift = finder.findRequiredViewAsType(source, R.id.rl_addtailorgift, "field 'rlAddtailorgift'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null once unbind has run, so a repeated call throws here instead of failing on the
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCentertitle = null;
    target.ivTopback = null;
    target.tvDelete = null;
    target.rlTitlebar = null;
    target.ivGiftexplain = null;
    target.giftrecycleyview = null;
    target.llGiftlist = null;
    target.rlAddgift = null;
    target.cbSelectcount = null;
    target.tvSelectcount = null;
    target.tvCommitdelete = null;
    target.rlDeletestate = null;
    target.tvCancle = null;
    target.rlAddtailorgift = null;

    // Detached through the saved references because the target fields were nulled just above.
    // Removing each listener releases the target it captured.
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131299059.setOnClickListener(null);
    view2131299059 = null;
    view2131298503.setOnClickListener(null);
    view2131298503 = null;
    view2131299044.setOnClickListener(null);
    view2131299044 = null;
    view2131299034.setOnClickListener(null);
    view2131299034 = null;

    this.target = null;
  }
}
