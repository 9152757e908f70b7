package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the profile screen's views and clicks; the returned Unbinder releases them.
 */
public final class OtherUserInfoActivity4_ViewBinder implements ViewBinder<OtherUserInfoActivity4> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoActivity4 target, Object source) {
    return new OtherUserInfoActivity4_ViewBinding<>(target, finder, source);
  }
}
