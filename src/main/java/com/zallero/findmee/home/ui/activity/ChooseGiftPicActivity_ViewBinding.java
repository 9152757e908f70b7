/*
 * Wires ChooseGiftPicActivity to its layout. The constructor looks up each required view in source
 * by resource id, stores it in the activity's fields, and hooks clicks on the search icon to
 * onViewClicked. unbind later clears those fields and that listener. The layout must already be in
 * place when the constructor runs, since every lookup is required, and unbind may run only once
 * per binding.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.tablayout.SlidingTabLayout;

public class ChooseGiftPicActivity_ViewBinding<T extends ChooseGiftPicActivity> implements Unbinder {
  protected T target;

  private View view2131297595;

  /**
   * Each findRequiredViewAsType call fails with the quoted field description if the id is absent
   * or the view has the wrong class, so a layout missing any of these ids stops binding at that
   * view.
   */
  public ChooseGiftPicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.slidingTabLayout = finder.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpGiftshop = finder.findRequiredViewAsType(source, R.id.vp_giftshop, "field 'vpGiftshop'", ViewPager.class);
    target.llError = finder.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Kept so unbind can detach the listener; the anonymous listener holds the final target, so
    // without removal the view would keep the activity reachable.
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRectcleview = finder.findRequiredViewAsType(source, R.id.search_rectcleview, "field 'searchRectcleview'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slidingTabLayout = null;
    target.vpGiftshop = null;
    target.llError = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivSearch = null;
    target.searchRectcleview = null;

    view2131297595.setOnClickListener(null);
    view2131297595 = null;

    this.target = null;
  }
}
