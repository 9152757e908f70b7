package com.zallero.findmee.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the chat's list, keyboard, top buttons and fate invitation card.
 */
public final class MiChatActivity_ViewBinder implements ViewBinder<MiChatActivity> {
  @Override
  public Unbinder bind(Finder finder, MiChatActivity target, Object source) {
    return new MiChatActivity_ViewBinding<>(target, finder, source);
  }
}
