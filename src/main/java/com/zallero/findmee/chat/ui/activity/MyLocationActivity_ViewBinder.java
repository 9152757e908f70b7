package com.zallero.findmee.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the place picker: its title bar, search, map and place lists.
 */
public final class MyLocationActivity_ViewBinder implements ViewBinder<MyLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyLocationActivity target, Object source) {
    return new MyLocationActivity_ViewBinding<>(target, finder, source);
  }
}
