package com.zallero.findmee.soul.girl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of HomeSoulDialog's views and clicks; the returned Unbinder releases them.
 */
public final class HomeSoulDialog_ViewBinder implements ViewBinder<HomeSoulDialog> {
  @Override
  public Unbinder bind(Finder finder, HomeSoulDialog target, Object source) {
    return new HomeSoulDialog_ViewBinding<>(target, finder, source);
  }
}
