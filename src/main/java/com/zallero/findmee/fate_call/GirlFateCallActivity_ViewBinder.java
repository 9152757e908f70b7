package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the screen's binding; the returned Unbinder releases it. */
public final class GirlFateCallActivity_ViewBinder implements ViewBinder<GirlFateCallActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlFateCallActivity target, Object source) {
    return new GirlFateCallActivity_ViewBinding<>(target, finder, source);
  }
}
