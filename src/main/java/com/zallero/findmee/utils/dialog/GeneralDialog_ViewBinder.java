package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the general dialog's question and buttons; the returned
 * Unbinder releases them.
 */
public final class GeneralDialog_ViewBinder implements ViewBinder<GeneralDialog> {
  @Override
  public Unbinder bind(Finder finder, GeneralDialog target, Object source) {
    return new GeneralDialog_ViewBinding<>(target, finder, source);
  }
}
