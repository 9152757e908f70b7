/*
 * Gives ButterKnife the binding of GirlSpeedVideoActivity: bind builds a
 * GirlSpeedVideoActivity_ViewBinding from the activity, the finder and the source it searches.
 */
package com.zallero.findmee.speed_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the screen's binding; the returned Unbinder releases it. */
public final class GirlSpeedVideoActivity_ViewBinder implements ViewBinder<GirlSpeedVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlSpeedVideoActivity target, Object source) {
    return new GirlSpeedVideoActivity_ViewBinding<>(target, finder, source);
  }
}
