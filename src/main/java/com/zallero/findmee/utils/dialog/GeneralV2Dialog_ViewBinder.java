package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the general dialog's title, text, buttons and close view; the returned
 * Unbinder releases them.
 */
public final class GeneralV2Dialog_ViewBinder implements ViewBinder<GeneralV2Dialog> {
  @Override
  public Unbinder bind(Finder finder, GeneralV2Dialog target, Object source) {
    return new GeneralV2Dialog_ViewBinding<>(target, finder, source);
  }
}
