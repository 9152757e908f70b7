package com.zallero.findmee.login.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the sex choice and its commit button; the returned Unbinder releases them.
 */
public final class ChooseSexDialog_ViewBinder implements ViewBinder<ChooseSexDialog> {
  @Override
  public Unbinder bind(Finder finder, ChooseSexDialog target, Object source) {
    return new ChooseSexDialog_ViewBinding<>(target, finder, source);
  }
}
