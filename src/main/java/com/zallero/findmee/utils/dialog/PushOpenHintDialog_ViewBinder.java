package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the push hint's open and cancel buttons; the returned
 * Unbinder releases them.
 */
public final class PushOpenHintDialog_ViewBinder implements ViewBinder<PushOpenHintDialog> {
  @Override
  public Unbinder bind(Finder finder, PushOpenHintDialog target, Object source) {
    return new PushOpenHintDialog_ViewBinding<>(target, finder, source);
  }
}
