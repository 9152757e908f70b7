package com.zallero.findmee.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the chat keyboard's input, buttons and panels.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
  @Override
  public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
    return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
  }
}
