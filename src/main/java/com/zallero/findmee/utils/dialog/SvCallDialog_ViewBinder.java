package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the SvCallDialog's views and clicks.
 */
public final class SvCallDialog_ViewBinder implements ViewBinder<SvCallDialog> {
  @Override
  public Unbinder bind(Finder finder, SvCallDialog target, Object source) {
    return new SvCallDialog_ViewBinding<>(target, finder, source);
  }
}
