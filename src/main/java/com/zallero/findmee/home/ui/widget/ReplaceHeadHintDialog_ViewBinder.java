/*
 * ButterKnife's binder for ReplaceHeadHintDialog: each bind call returns a new
 * ReplaceHeadHintDialog_ViewBinding, built from the given target, finder and source, as the
 * Unbinder.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceHeadHintDialog_ViewBinder implements ViewBinder<ReplaceHeadHintDialog> {
  @Override
  public Unbinder bind(Finder finder, ReplaceHeadHintDialog target, Object source) {
    return new ReplaceHeadHintDialog_ViewBinding<>(target, finder, source);
  }
}
