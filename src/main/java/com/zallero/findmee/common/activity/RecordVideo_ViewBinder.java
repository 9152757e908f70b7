/*
 * Lets ButterKnife bind RecordVideo's preview and buttons through a new RecordVideo_ViewBinding;
 * the returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordVideo_ViewBinder implements ViewBinder<RecordVideo> {
  @Override
  public Unbinder bind(Finder finder, RecordVideo target, Object source) {
    return new RecordVideo_ViewBinding<>(target, finder, source);
  }
}
