package com.zallero.findmee.speed_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the screen's binding; the returned Unbinder releases it. */
public final class SpeedVideoActivity_ViewBinder implements ViewBinder<SpeedVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, SpeedVideoActivity target, Object source) {
    return new SpeedVideoActivity_ViewBinding<>(target, finder, source);
  }
}
