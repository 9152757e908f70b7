package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the page and its title bar; the returned Unbinder releases them.
 */
public final class PayWebActivity_ViewBinder implements ViewBinder<PayWebActivity> {
  @Override
  public Unbinder bind(Finder finder, PayWebActivity target, Object source) {
    return new PayWebActivity_ViewBinding<>(target, finder, source);
  }
}
