/*
 * Binds SeeLocationActivity's views into the activity's fields and wires five of them to its one
 * onViewClicked method through Butter Knife's Finder. The constructor looks up every view before
 * it returns and throws at the first missing or wrongly typed one. Clickable views are also held
 * in private fields so unbind can take their listeners off, and unbind may be called only once.
 */
package com.zallero.findmee.chat.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class SeeLocationActivity_ViewBinding<T extends SeeLocationActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already gone.
   */
  protected T target;

  /**
   * Holds the clickable views for unbind, independent of the activity's fields, which unbind
   * clears first.
   */
  private View view2131299036;

  private View view2131297622;

  private View view2131299034;

  private View view2131299059;

  private View view2131298544;

  public SeeLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These three views only fill fields and take no clicks.
    target.mMap = finder.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.ibShowLocation = finder.findRequiredViewAsType(source, R.id.ibShowLocation, "field 'ibShowLocation'", ImageButton.class);
    target.rlMap = finder.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    // The title text is clickable as well as its enclosing title bar bound below; both call the
    // same onViewClicked, which must tell them apart by the view passed in.
    view = finder.findRequiredView(source, R.id.tv_centertitle, "field 'tvCentertitle' and method 'onViewClicked'");
    target.tvCentertitle = finder.castView(view, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    view2131299036 = view;
    // Debouncing drops clicks that come too close together, so a fast double tap triggers one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131299034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131299059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A container listening for clicks: taps on its children that have their own listeners do not
    // reach this one, since a clickable child consumes the touch.
    view = finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar' and method 'onViewClicked'");
    target.rlTitlebar = finder.castView(view, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    view2131298544 = view;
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
    // A second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMap = null;
    target.ibShowLocation = null;
    target.rlMap = null;
    target.tvCentertitle = null;
    target.ivTopback = null;
    target.tvCancle = null;
    target.tvDelete = null;
    target.rlTitlebar = null;

    // Listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    view2131299036.setOnClickListener(null);
    view2131299036 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131299034.setOnClickListener(null);
    view2131299034 = null;
    view2131299059.setOnClickListener(null);
    view2131299059 = null;
    view2131298544.setOnClickListener(null);
    view2131298544 = null;

    // Cleared last; this is the state the check at the top of unbind tests.
    this.target = null;
  }
}
