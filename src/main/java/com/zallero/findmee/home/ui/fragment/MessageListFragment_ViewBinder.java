package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the message tab's list and its list buttons; the returned Unbinder
 * releases them.
 */
public final class MessageListFragment_ViewBinder implements ViewBinder<MessageListFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageListFragment target, Object source) {
    return new MessageListFragment_ViewBinding<>(target, finder, source);
  }
}
