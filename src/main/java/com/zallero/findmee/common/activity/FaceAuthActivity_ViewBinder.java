/*
 * Lets ButterKnife bind FaceAuthActivity's views through a new FaceAuthActivity_ViewBinding; the
 * returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceAuthActivity_ViewBinder implements ViewBinder<FaceAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceAuthActivity target, Object source) {
    return new FaceAuthActivity_ViewBinding<>(target, finder, source);
  }
}
