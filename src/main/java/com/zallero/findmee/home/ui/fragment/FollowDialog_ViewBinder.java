package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the FollowDialog's views and clicks.
 */
public final class FollowDialog_ViewBinder implements ViewBinder<FollowDialog> {
  @Override
  public Unbinder bind(Finder finder, FollowDialog target, Object source) {
    return new FollowDialog_ViewBinding<>(target, finder, source);
  }
}
