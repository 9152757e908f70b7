/*
 * Binds the views with ids iv, tv and sv from a source to same-named fields of GirlFirstActivity,
 * and clears those fields again when the binding is released.
 */
package com.zallero.findmee.speed_call;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.speed_call.myView.CustomScrollView;

public final class GirlFirstActivity_ViewBinding implements Unbinder {
  private GirlFirstActivity target;

  public GirlFirstActivity_ViewBinding(GirlFirstActivity target, Finder finder, Object source) {
    this.target = target;

    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    GirlFirstActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.sv = null;
  }
}
