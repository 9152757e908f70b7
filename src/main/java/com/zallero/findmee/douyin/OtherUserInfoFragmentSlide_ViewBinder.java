/*
 * Returns a new OtherUserInfoFragmentSlide_ViewBinding for target and source; the fragment keeps
 * that Unbinder and releases it in onDestroyView.
 */
package com.zallero.findmee.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the OtherUserInfoFragmentSlide's views and clicks.
 */
public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
