package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the GuardDialog's views and clicks.
 */
public final class GuardDialog_ViewBinder implements ViewBinder<GuardDialog> {
  @Override
  public Unbinder bind(Finder finder, GuardDialog target, Object source) {
    return new GuardDialog_ViewBinding<>(target, finder, source);
  }
}
