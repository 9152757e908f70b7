package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the report dialog's views and clicks.
 */
public final class AccusationDialog_ViewBinder implements ViewBinder<AccusationDialog> {
  @Override
  public Unbinder bind(Finder finder, AccusationDialog target, Object source) {
    return new AccusationDialog_ViewBinding<>(target, finder, source);
  }
}
