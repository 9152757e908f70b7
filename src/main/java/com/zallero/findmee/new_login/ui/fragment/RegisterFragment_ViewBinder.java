package com.zallero.findmee.new_login.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the RegisterFragment views and clicks; the returned Unbinder releases them.
 */
public final class RegisterFragment_ViewBinder implements ViewBinder<RegisterFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterFragment target, Object source) {
    return new RegisterFragment_ViewBinding<>(target, finder, source);
  }
}
