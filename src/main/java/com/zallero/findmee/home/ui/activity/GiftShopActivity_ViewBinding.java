/*
 * Connects GiftShopActivity's fields to the views in its layout and routes clicks on the pay
 * button and the search icon to the activity. The constructor fills ten fields by resource id and
 * registers two debounced click listeners, keeping each clicked view in its own field. unbind
 * nulls the same ten fields, removes both listeners and drops the target, after which a second
 * unbind throws.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.tablayout.SlidingTabLayout;
import com.mm.framework.widget.RoundButton;

public class GiftShopActivity_ViewBinding<T extends GiftShopActivity> implements Unbinder {
  protected T target;

  private View view2131298347;

  private View view2131297595;

  public GiftShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.slidingTabLayout = finder.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The description names both the field and the method, so a missing rb_pay view reports both
    // bindings that depend on it; findRequiredView returns a plain View that castView then checks
    // against RoundButton.
    view = finder.findRequiredView(source, R.id.rb_pay, "field 'rbPay' and method 'onViewClicked'");
    target.rbPay = finder.castView(view, R.id.rb_pay, "field 'rbPay'", RoundButton.class);
    view2131298347 = view;
    // Both listeners call the same onViewClicked with the clicked view, so the activity must tell
    // rbPay from ivSearch by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMoneyinfo = finder.findRequiredViewAsType(source, R.id.ll_moneyinfo, "field 'llMoneyinfo'", RelativeLayout.class);
    target.vpGiftshop = finder.findRequiredViewAsType(source, R.id.vp_giftshop, "field 'vpGiftshop'", ViewPager.class);
    target.llError = finder.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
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
    // The null check comes first so a repeated unbind throws this message instead of failing on
    // the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slidingTabLayout = null;
    target.tvMoney = null;
    target.rbPay = null;
    target.llMoneyinfo = null;
    target.vpGiftshop = null;
    target.llError = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivSearch = null;
    target.searchRectcleview = null;

    // Removing the listeners drops each listener's reference to the target, so a view that
    // outlives the activity does not keep it alive.
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;

    this.target = null;
  }
}
