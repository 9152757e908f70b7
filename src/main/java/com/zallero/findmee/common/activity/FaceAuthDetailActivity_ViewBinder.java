/*
 * Lets ButterKnife bind a FaceAuthDetailActivity by creating a FaceAuthDetailActivity_ViewBinding
 * for the given target, finder and source; the returned Unbinder removes the bindings.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceAuthDetailActivity_ViewBinder implements ViewBinder<FaceAuthDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceAuthDetailActivity target, Object source) {
    return new FaceAuthDetailActivity_ViewBinding<>(target, finder, source);
  }
}
