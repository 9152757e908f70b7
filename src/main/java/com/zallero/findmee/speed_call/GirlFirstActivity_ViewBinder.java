package com.zallero.findmee.speed_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the screen's binding; the returned Unbinder releases it. */
public final class GirlFirstActivity_ViewBinder implements ViewBinder<GirlFirstActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlFirstActivity target, Object source) {
    return new GirlFirstActivity_ViewBinding(target, finder, source);
  }
}
