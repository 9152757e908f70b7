package com.zallero.findmee.soul.girl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of SoulGirlSelectLabelFragment's views and clicks; the returned Unbinder releases them.
 */
public final class SoulGirlSelectLabelFragment_ViewBinder implements ViewBinder<SoulGirlSelectLabelFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulGirlSelectLabelFragment target, Object source) {
    return new SoulGirlSelectLabelFragment_ViewBinding<>(target, finder, source);
  }
}
