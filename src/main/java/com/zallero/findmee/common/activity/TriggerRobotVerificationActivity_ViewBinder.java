/*
 * Lets ButterKnife bind the robot check's icons, puzzle view and slider through a new
 * TriggerRobotVerificationActivity_ViewBinding; the returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TriggerRobotVerificationActivity_ViewBinder implements ViewBinder<TriggerRobotVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, TriggerRobotVerificationActivity target, Object source) {
    return new TriggerRobotVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
