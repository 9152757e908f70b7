/*
 * ButterKnife's binder for SelectCallDialog: bind returns a new SelectCallDialog_ViewBinding made
 * from the target, finder and source.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCallDialog_ViewBinder implements ViewBinder<SelectCallDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectCallDialog target, Object source) {
    return new SelectCallDialog_ViewBinding<>(target, finder, source);
  }
}
