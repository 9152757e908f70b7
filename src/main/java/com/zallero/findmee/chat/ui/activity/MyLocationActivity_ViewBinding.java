/*
 * Binds MyLocationActivity's layout views into the activity's fields and sends clicks from four of
 * them to its single onViewClicked method, using Butter Knife's Finder to look each view up inside
 * source. The constructor does every lookup at once, and binding stops with an exception at the
 * first view that is missing or of the wrong type. Each clickable view is also kept in a private
 * field so that unbind can detach its listener later. unbind may run only once; after it the
 * activity's bound fields are null and this binder holds no references.
 */
package com.zallero.findmee.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class MyLocationActivity_ViewBinding<T extends MyLocationActivity> implements Unbinder {
  /**
   * Activity whose fields this binder fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * The view fields below keep each clickable view so unbind can remove its listener after the
   * activity's own fields are already nulled.
   */
  private View view2131297622;

  private View view2131299241;

  private View view2131297567;

  private View view2131297478;

  public MyLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when no view with this id
    // exists or it is not a MapView.
    target.mMap = finder.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.ibShowLocation = finder.findRequiredViewAsType(source, R.id.ibShowLocation, "field 'ibShowLocation'", ImageButton.class);
    target.mRlMap = finder.findRequiredViewAsType(source, R.id.rlMap, "field 'mRlMap'", RelativeLayout.class);
    target.mRvPOI = finder.findRequiredViewAsType(source, R.id.rvPOI, "field 'mRvPOI'", EasyRecyclerView.class);
    target.mPb = finder.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    // Clickable views are fetched as a plain View first and then cast, so the same object can both
    // fill the field and receive a listener.
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    view2131297622 = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap reaches onViewClicked once. All four listeners call the same method with the clicked
    // view, so onViewClicked has to branch on which view it got.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llSarchtitle = finder.findRequiredViewAsType(source, R.id.ll_sarchtitle, "field 'llSarchtitle'", LinearLayout.class);
    target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    // Second of the four views that share onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_openserach, "field 'ivOpenserach' and method 'onViewClicked'");
    target.ivOpenserach = finder.castView(view, R.id.iv_openserach, "field 'ivOpenserach'", ImageView.class);
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cleantext, "field 'ivCleantext' and method 'onViewClicked'");
    target.ivCleantext = finder.castView(view, R.id.iv_cleantext, "field 'ivCleantext'", ImageView.class);
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for field access only and get no listener.
    target.rlNormaltitle = finder.findRequiredViewAsType(source, R.id.rl_normaltitle, "field 'rlNormaltitle'", RelativeLayout.class);
    target.rlTitlebar = finder.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.rvLocationresult = finder.findRequiredViewAsType(source, R.id.rv_locationresult, "field 'rvLocationresult'", EasyRecyclerView.class);
    target.llSearchresult = finder.findRequiredViewAsType(source, R.id.ll_searchresult, "field 'llSearchresult'", LinearLayout.class);
    target.llMap = finder.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and checking it makes a repeated unbind fail with
    // IllegalStateException instead of a NullPointerException part way through.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity stop referring to views of a layout it no longer uses.
    target.mMap = null;
    target.ibShowLocation = null;
    target.mRlMap = null;
    target.mRvPOI = null;
    target.mPb = null;
    target.ivTopback = null;
    target.etSearch = null;
    target.llSearch = null;
    target.llSarchtitle = null;
    target.tvCentertitle = null;
    target.tvRight = null;
    target.ivOpenserach = null;
    target.ivCleantext = null;
    target.rlNormaltitle = null;
    target.rlTitlebar = null;
    target.rvLocationresult = null;
    target.llSearchresult = null;
    target.llMap = null;

    // Each anonymous listener captures target, so removing it cuts the path from the view tree
    // back to the activity.
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131299241.setOnClickListener(null);
    view2131299241 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;

    // Cleared last so the check at the top of unbind sees it as already cleared on any later call.
    this.target = null;
  }
}
