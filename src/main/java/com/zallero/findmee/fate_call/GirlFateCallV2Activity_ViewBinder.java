package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the screen's binding; the returned Unbinder releases it. */
public final class GirlFateCallV2Activity_ViewBinder implements ViewBinder<GirlFateCallV2Activity> {
  @Override
  public Unbinder bind(Finder finder, GirlFateCallV2Activity target, Object source) {
    return new GirlFateCallV2Activity_ViewBinding<>(target, finder, source);
  }
}
