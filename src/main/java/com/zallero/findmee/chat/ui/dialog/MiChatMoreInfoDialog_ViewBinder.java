/*
 * Binds the more-info sheet by returning a new MiChatMoreInfoDialog_ViewBinding for the target,
 * finder and source, which is the Unbinder handed back.
 */
package com.zallero.findmee.chat.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the chat's more-info sheet.
 */
public final class MiChatMoreInfoDialog_ViewBinder implements ViewBinder<MiChatMoreInfoDialog> {
  @Override
  public Unbinder bind(Finder finder, MiChatMoreInfoDialog target, Object source) {
    return new MiChatMoreInfoDialog_ViewBinding<>(target, finder, source);
  }
}
