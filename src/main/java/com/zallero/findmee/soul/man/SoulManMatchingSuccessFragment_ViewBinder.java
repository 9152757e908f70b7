package com.zallero.findmee.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of SoulManMatchingSuccessFragment's views and clicks; the returned Unbinder releases them.
 */
public final class SoulManMatchingSuccessFragment_ViewBinder implements ViewBinder<SoulManMatchingSuccessFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulManMatchingSuccessFragment target, Object source) {
    return new SoulManMatchingSuccessFragment_ViewBinding<>(target, finder, source);
  }
}
