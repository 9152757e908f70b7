package com.zallero.findmee.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the sent place: its title, map and buttons.
 */
public final class SeeLocationActivity_ViewBinder implements ViewBinder<SeeLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, SeeLocationActivity target, Object source) {
    return new SeeLocationActivity_ViewBinding<>(target, finder, source);
  }
}
