/*
 * Lets ButterKnife bind the result screen's views for FaceVerifyActivity through a new
 * FaceVerifyActivity_ViewBinding; the returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<FaceVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceVerifyActivity target, Object source) {
    return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
