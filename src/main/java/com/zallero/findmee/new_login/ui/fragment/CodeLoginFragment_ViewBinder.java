package com.zallero.findmee.new_login.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the CodeLoginFragment views and clicks; the returned Unbinder releases them.
 */
public final class CodeLoginFragment_ViewBinder implements ViewBinder<CodeLoginFragment> {
  @Override
  public Unbinder bind(Finder finder, CodeLoginFragment target, Object source) {
    return new CodeLoginFragment_ViewBinding<>(target, finder, source);
  }
}
