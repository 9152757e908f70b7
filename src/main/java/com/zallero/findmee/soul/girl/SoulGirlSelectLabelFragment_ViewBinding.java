/*
 * ButterKnife binding for SoulGirlSelectLabelFragment: it fills the banner and select_tv fields
 * from the source view and routes clicks on select_tv to click; unbind clears both fields and the
 * listener.
 */
package com.zallero.findmee.soul.girl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.stx.xhb.xbanner.XBanner;

public class SoulGirlSelectLabelFragment_ViewBinding<T extends SoulGirlSelectLabelFragment> implements Unbinder {
  protected T target;

  private View view2131298641;

  public SoulGirlSelectLabelFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // One lookup serves both the field and the click method; castView then checks that the same
    // view is a TextView.
    view = finder.findRequiredView(source, R.id.select_tv, "field 'select_tv' and method 'click'");
    target.select_tv = finder.castView(view, R.id.select_tv, "field 'select_tv'", TextView.class);
    view2131298641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.select_tv = null;

    view2131298641.setOnClickListener(null);
    view2131298641 = null;

    this.target = null;
  }
}
