/*
 * Lets ButterKnife bind GirlNewSpeedVoiceActivity's views and clicks through a generated binding
 * class.
 */
package com.zallero.findmee.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the screen's binding; the returned Unbinder releases it. */
public final class GirlNewSpeedVoiceActivity_ViewBinder implements ViewBinder<GirlNewSpeedVoiceActivity> {
  /**
   * Each call builds a fresh binding that reads target's views through finder from source.
   */
  @Override
  public Unbinder bind(Finder finder, GirlNewSpeedVoiceActivity target, Object source) {
    return new GirlNewSpeedVoiceActivity_ViewBinding<>(target, finder, source);
  }
}
