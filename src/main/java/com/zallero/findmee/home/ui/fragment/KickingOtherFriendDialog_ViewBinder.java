/*
 * Lets ButterKnife bind a KickingOtherFriendDialog: bind builds a
 * KickingOtherFriendDialog_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder that releases it.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the KickingOtherFriendDialog's views and clicks.
 */
public final class KickingOtherFriendDialog_ViewBinder implements ViewBinder<KickingOtherFriendDialog> {
  @Override
  public Unbinder bind(Finder finder, KickingOtherFriendDialog target, Object source) {
    return new KickingOtherFriendDialog_ViewBinding<>(target, finder, source);
  }
}
