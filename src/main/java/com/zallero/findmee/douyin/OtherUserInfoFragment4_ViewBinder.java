/*
 * Returns a new OtherUserInfoFragment4_ViewBinding for target and source; the fragment keeps that
 * Unbinder and releases it in onDestroyView.
 */
package com.zallero.findmee.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the OtherUserInfoFragment4's views and clicks.
 */
public final class OtherUserInfoFragment4_ViewBinder implements ViewBinder<OtherUserInfoFragment4> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragment4 target, Object source) {
    return new OtherUserInfoFragment4_ViewBinding<>(target, finder, source);
  }
}
